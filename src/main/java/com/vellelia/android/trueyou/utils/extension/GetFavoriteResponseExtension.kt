/*
 * Maps a favourite-list response to local FavoriteData records, taking the id and creation time
 * from each item and every other field from its parsed payload, with a default payload when none
 * is present.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.favorite.get.DataItem
import com.vellelia.android.trueyou.api.response.favorite.get.GetFavoriteResponse
import com.vellelia.android.trueyou.domain.model.database.FavoriteData

fun GetFavoriteResponse.applyToUse(): List<FavoriteData> {
    // Null items and items whose refid is null or empty are dropped, and a null data list gives an
    // empty list.
    return this.data?.filterNotNull()
        ?.filter { !it.refid.isNullOrEmpty() }
        ?.map { it.applyToFavoriteData() }
        .orEmpty()
}

fun DataItem.applyToFavoriteData(): FavoriteData {
    val payLoad = this.payload?.applyFromFavoriteDataPayLoad() ?: getFavoriteDataDefault()
    // The first argument is passed as null, and id and createdAt fall back to 0 when absent.
    return FavoriteData(
        null,
        contentFavoriteId = this.id ?: 0,
        contentId = payLoad.contentId,
        contentType = payLoad.contentType,
        contentTitle = payLoad.contentTitle,
        contentDetail = payLoad.contentDetail,
        contentCreateDateTs = this.createdAt ?: 0,
        contentExpireDate = payLoad.contentExpireDate,
        contentImageLogoSmall = payLoad.contentImageLogoSmall,
        contentImageLogoMiddle = payLoad.contentImageLogoMiddle,
        contentImageThumbnail = payLoad.contentImageThumbnail,
        contentImageBanner = payLoad.contentImageBanner,
        contentImageHighLight = payLoad.contentImageHighLight,
        contentCondition = payLoad.contentCondition,
        contentRedeemPoint = payLoad.contentRedeemPoint,
        contentTermAndCondition = payLoad.contentTermAndCondition
    )
}
