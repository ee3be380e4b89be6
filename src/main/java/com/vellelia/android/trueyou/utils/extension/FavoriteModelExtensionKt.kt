/*
 * Maps a FavoriteModel back into a FavoriteData record and into a SevenElevenCouponModel. Both
 * copy the same id, title, detail, expiry date, image, condition, redeem point and terms fields.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel

fun FavoriteModel.applyToFavoriteData(): FavoriteData {
    return FavoriteData(
        null,
        contentFavoriteId = 0,
        contentId = this.dscFavoriteId,
        contentType = this.dscFavoriteType.mValue,
        contentTitle = this.dscFavoriteTitle,
        contentDetail = this.dscFavoriteDetail,
        contentCreateDateTs = 0,
        contentExpireDate = this.dscFavoriteExpireDate,
        contentImageLogoSmall = this.dscFavoriteImageInfo.logoSmall,
        contentImageLogoMiddle = this.dscFavoriteImageInfo.logoMiddle,
        contentImageThumbnail = this.dscFavoriteImageInfo.thumbnail,
        contentImageBanner = this.dscFavoriteImageInfo.banner,
        contentImageHighLight = this.dscFavoriteImageInfo.highlight,
        contentCondition = this.dscCondition,
        contentTermAndCondition = this.dscTermAndCondition,
        contentRedeemPoint = this.dscRedeemPoint
    )
}


fun FavoriteModel.applyToSevenElvenCoupon(): SevenElevenCouponModel {
    // The favorite type is not carried over, and the image info is passed as the same object.
    return SevenElevenCouponModel(
        id = this.dscFavoriteId,
        title = this.dscFavoriteTitle,
        detail = this.dscFavoriteDetail,
        expDate = this.dscFavoriteExpireDate,
        imageInfo = this.dscFavoriteImageInfo,
        condition = this.dscCondition,
        redeemPoint = this.dscRedeemPoint,
        termAndCondition = this.dscTermAndCondition
    )
}
