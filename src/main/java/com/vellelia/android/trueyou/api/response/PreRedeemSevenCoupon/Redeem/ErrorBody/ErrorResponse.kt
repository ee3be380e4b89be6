/*
 * Gson model of an error JSON object holding a code, a status and two messages keyed msg_en and
 * msg_th.
 */
package com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Redeem.ErrorBody

import com.google.gson.annotations.SerializedName

data class ErrorResponse(

	@field:SerializedName("msg_en")
	val msgEn: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("msg_th")
	val msgTh: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
