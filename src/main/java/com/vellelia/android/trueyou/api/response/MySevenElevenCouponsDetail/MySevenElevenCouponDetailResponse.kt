/*
 * Gson-mapped coupon detail reply holding a numeric code and a list of detail items.
 */
package com.vellelia.android.trueyou.api.response.MySevenElevenCouponsDetail

import com.google.gson.annotations.SerializedName

data class MySevenElevenCouponDetailResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: List<MyCouponsDetailDataItem>? = null
)
