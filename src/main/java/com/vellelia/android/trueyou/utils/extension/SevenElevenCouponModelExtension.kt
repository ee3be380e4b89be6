/*
 * Converts a coupon model into a favorite entry, and converts back and forth with FreeStuffModel
 * by copying the shared fields one by one. The two FreeStuffModel conversions mirror each other:
 * the favorite flag and the expiry date move between isFavorite/isFavourite and
 * expDate/expiredDate.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffModel
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel

/**
 * The favorite flag comes from the caller rather than from the coupon. The expire timestamp is
 * always empty and the type is always COUPON.
 */
fun SevenElevenCouponModel.applyToFavoriteModel(isFavorite: Boolean) = FavoriteModel(
        dscFavoriteId = this.id,
        dscFavoriteTitle = this.title,
        dscFavoriteDetail = this.detail,
        isFavorite = isFavorite,
        dscFavoriteImageInfo = this.imageInfo,
        dscFavoriteExpireTs = "",
        dscFavoriteExpireDate = this.expDate,
        dscFavoriteType = FavoriteItemType.COUPON,
        dscCondition = this.condition,
        dscRedeemPoint = this.redeemPoint,
        dscTermAndCondition = this.termAndCondition
)



fun SevenElevenCouponModel.toFreeStuffModel(): FreeStuffModel{
    // An anonymous function rather than a lambda is passed to also, so inside it this still refers
    // to the coupon receiver while model is the newly created object.
    return FreeStuffModel().also(fun(model: FreeStuffModel){
        model.id = this.id
        model.title = this.title
        model.detail = this.detail
        model.imageInfo = this.imageInfo
        model.redeemPoint = this.redeemPoint
        model.isFavourite = this.isFavorite
        model.expiredDate = this.expDate
        model.condition = this.condition
        model.termAndCondition = this.termAndCondition
    })
}

fun FreeStuffModel.toSevenElevenCouponModel(): SevenElevenCouponModel{
    // Uses the same pattern, where this is the FreeStuffModel receiver and model is the new
    // coupon.
    return SevenElevenCouponModel().also(fun(model: SevenElevenCouponModel){
        model.id = this.id
        model.title = this.title
        model.detail = this.detail
        model.imageInfo = this.imageInfo

        model.redeemPoint = this.redeemPoint
        model.isFavorite = this.isFavourite
        model.expDate = this.expiredDate
        model.condition = this.condition
        model.termAndCondition = this.termAndCondition
    })
}
