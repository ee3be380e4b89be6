/*
 * Gson model of an auto-suggest JSON reply: status code, message, total count and suggestion
 * strings, all nullable.
 */
package com.vellelia.android.trueyou.api.response.searchAutoSuggest

import com.google.gson.annotations.SerializedName

data class SearchAutoSuggestResponse(

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: List<String>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
