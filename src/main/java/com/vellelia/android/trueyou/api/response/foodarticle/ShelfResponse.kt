/*
 * Top-level envelope Gson parses: a numeric code, a language tag and the nested Data payload.
 */
package com.vellelia.android.trueyou.api.response.foodarticle

import com.google.gson.annotations.SerializedName

data class ShelfResponse(

	@field:SerializedName("code")
	val code: Int?,

	@field:SerializedName("lang")
	val lang: String?,

	@field:SerializedName("data")
	val data: Data?
)
