package com.vellelia.android.trueyou.api.response.shelfDetail

import com.google.gson.annotations.SerializedName

/**
 * Same shape as shelves.ShelvesResponse, with this package's Data.
 */
data class ShelfDetailResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("lang")
	val lang: String? = null
)
