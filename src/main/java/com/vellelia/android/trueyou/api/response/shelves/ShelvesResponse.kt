/*
 * Gson maps the shelves reply's "code", "data" and "lang" keys here; absent keys stay null.
 */
package com.vellelia.android.trueyou.api.response.shelves

import com.google.gson.annotations.SerializedName

data class ShelvesResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("lang")
	val lang: String? = null
)
