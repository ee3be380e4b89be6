/*
 * Wraps a paged shop-information reply with a status code, a message, total and limit counts, and
 * a list of DataItem entries.
 */
package com.vellelia.android.trueyou.api.response.shopinformation

import com.google.gson.annotations.SerializedName

data class ShopInformationResponse(

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("nextPage")
	val nextPage: Any? = null,

	@field:SerializedName("limit")
	val limit: Int? = null,

	@field:SerializedName("message")
	val message: String? = null
)
