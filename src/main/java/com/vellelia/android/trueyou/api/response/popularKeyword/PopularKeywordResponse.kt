package com.vellelia.android.trueyou.api.response.popularKeyword

import com.google.gson.annotations.SerializedName

/**
 * Seven nullable fields, in the order of the search responses beside it; only data is read.
 */
data class PopularKeywordResponse(

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: List<DataItem?>? = null,

	@field:SerializedName("nextPage")
	val nextPage: String? = null,

	@field:SerializedName("limit")
	val limit: Int? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("lang")
	val lang: String? = null
)
