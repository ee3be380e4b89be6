/*
 * Builds the redeem coupon model from the first item's barcode only; a null or empty list gives
 * the default model, and a null first item or barcode gives an empty string.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Redeem.DatasItem
import com.vellelia.android.trueyou.domain.model.RedeemSevenElevenCouponModel

class RedeemSevenElevenMapper {
    companion object {

        fun mapToUse(listData: List<DatasItem?>?): RedeemSevenElevenCouponModel {

            return if ((listData?.size ?: 0) > 0) {
                RedeemSevenElevenCouponModel(listData?.get(0)?.barcode ?: "")
            } else RedeemSevenElevenCouponModel()
        }
    }
}
