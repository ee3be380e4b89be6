package com.vellelia.android.trueyou.api.response.searchkeywordmerchant

import com.google.gson.annotations.SerializedName

/**
 * nextPage is the opaque paging value for the next request. A JSON null inside data stays as a
 * null list element.
 */
data class SearchKeywordMerchantResponse(

	@field:SerializedName("nextPage")
	val nextPage: String? = null,

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("data")
	val data: List<DataItem?>? = null
)
