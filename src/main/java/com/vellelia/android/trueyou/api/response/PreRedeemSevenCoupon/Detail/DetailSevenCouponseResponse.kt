/*
 * Wraps a coupon detail reply as a numeric code plus one Data record, each null when absent.
 */
package com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Detail

import com.google.gson.annotations.SerializedName

data class DetailSevenCouponseResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: Data? = null
)
