/*
 * Bundles a coupon list response with a coupon detail response; both default to null, so either
 * may be absent.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

import com.vellelia.android.trueyou.api.response.MySevenElevenCoupons.MySevenElevenCouponResponse
import com.vellelia.android.trueyou.api.response.MySevenElevenCouponsDetail.MySevenElevenCouponDetailResponse

data class DataAndImageListSevenCouponWrapper(
        val dataList: MySevenElevenCouponResponse? = null,
        val imageList: MySevenElevenCouponDetailResponse? = null
)
