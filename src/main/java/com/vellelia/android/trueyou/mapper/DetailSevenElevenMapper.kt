/*
 * Turns the nullable coupon detail from the pre-redeem response into a
 * DetailSevenElevenCouponModel for display.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Detail.Data
import com.vellelia.android.trueyou.domain.model.DetailSevenElevenCouponModel

class DetailSevenElevenMapper {
    companion object {
        /**
         * A null data, or any null field inside it, becomes an empty string, so the model's three
         * text fields are never null.
         */
        fun mapToUse(data: Data?): DetailSevenElevenCouponModel {

            val howto = data?.howto ?: ""
            val condition = data?.condition ?: ""
            val termAndCondition = data?.termAndCondition ?: ""

            return DetailSevenElevenCouponModel(howto = howto,
                    condition = condition,
                    termAndCondition = termAndCondition)
        }
    }
}
