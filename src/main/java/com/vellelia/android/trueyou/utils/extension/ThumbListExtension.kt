/*
 * Maps a ThumbList API response into the domain ImageInfo, turning each null source field into an
 * empty string. The variants differ only in which response fields feed thumbnail, banner and
 * highlight. The article, coupon and free-gift versions read imageThumnail plus imageCoupon or
 * image, and the overload with a parameter takes its thumbnail from the caller.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.ThumbList
import com.vellelia.android.trueyou.domain.model.ImageInfo

fun ThumbList.toImageInfo(): ImageInfo {
    return ImageInfo(
            thumbnail = this.thumbnail ?: "",
            banner = this.banner ?: "",
            highlight = this.highlight ?: "",
            highlight16x9 = this.highlight16x9 ?: "",
            logoSmall = this.logoS ?: "",
            logoMiddle = this.logoM ?: ""
    )
}

/**
 * banner and highlight both come from imageCoupon, so they always hold the same URL.
 */
fun ThumbList.toImageInfoForArticle(): ImageInfo {
    return ImageInfo(
            thumbnail = this.imageThumnail ?: "",
            banner = this.imageCoupon ?: "",
            highlight = this.imageCoupon ?: "",
            highlight16x9 = this.highlight16x9 ?: "",
            logoSmall = this.logoS ?: "",
            logoMiddle = this.logoM ?: ""
    )
}

/**
 * highlight16x9 is not passed, so it takes whatever default ImageInfo declares; the free-gift
 * variant below does the same.
 */
fun ThumbList.toImageInfoForCoupon(): ImageInfo {
    return ImageInfo(
            thumbnail = this.imageThumnail ?: "",
            banner = this.imageCoupon ?: "",
            highlight = this.imageCoupon ?: "",
            logoSmall = this.logoS ?: "",
            logoMiddle = this.logoM ?: ""
    )
}

fun ThumbList.toImageInfoForFreeGift(): ImageInfo {
    return ImageInfo(
            thumbnail = this.imageThumnail ?: "",
            banner = this.image ?: "",
            highlight = this.image ?: "",
            logoSmall = this.logoS ?: "",
            logoMiddle = this.logoM ?: ""
    )
}

/**
 * A null thumbnail argument yields "" and does not fall back to this.thumbnail.
 */
fun ThumbList.toImageInfo(thumbnail: String?): ImageInfo = ImageInfo(
        thumbnail = thumbnail ?: "",
        banner = this.banner ?: "",
        highlight = this.highlight ?: "",
        highlight16x9 = this.highlight16x9 ?: "",
        logoSmall = this.logoS ?: "",
        logoMiddle = this.logoM ?: ""
)
