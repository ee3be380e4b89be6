/*
 * Gson body naming a transaction and the reward price plans, with quantities, to apply.
 * channelCode is serialized under the JSON key comment.
 */
package com.vellelia.android.trueyou.api.request

import com.google.gson.annotations.SerializedName

class ApplyPrivilegesRequest(
	@SerializedName("trnNo") val trnNo: String? = "",
	@SerializedName("rewards") val rewards: List<Rewards> = emptyList(),
	@SerializedName("comment") val channelCode: String? = ""
) {
	class Rewards(
		@SerializedName("pricePlanCode") val pricePlanCode: String,
		@SerializedName("quantity") val quantity: Int
	)
}
