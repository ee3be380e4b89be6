/*
 * Maps the API coupon response to domain coupon models, skipping entries that are null or have no
 * id. Title, detail and condition pass through ignoreHtmlTag. Missing text becomes an empty
 * string, a missing thumbnail list becomes a default ImageInfo, and every result starts
 * unfavorited.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.SevenElevenCoupon.SevenElevenCouponResponse
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel

fun SevenElevenCouponResponse.toListCoupon(): List<SevenElevenCouponModel> {
    val list = mutableListOf<SevenElevenCouponModel>()

    // Null data yields an empty list.
    this.data?.forEach {
        if (it?.id != null) {
            list.add(
                    SevenElevenCouponModel(
                            id = it.id,
                            title = it.title?.ignoreHtmlTag() ?: "",
                            detail = it.detail?.ignoreHtmlTag() ?: "",
                            expDate = it.expireDate ?: "",
                            imageInfo = it.thumbList?.toImageInfoForCoupon()
                                    ?: ImageInfo(),
                            condition = it.condition?.ignoreHtmlTag() ?: "",
                            redeemPoint = it.redeemPoint ?: "",
                            termAndCondition = it.termAndCondition ?: "",
                            isFavorite = false
                    )
            )
        }
    }
    return list
}
