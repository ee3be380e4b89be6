/*
 * Holds four Gson-mapped fields typed Any?, so each keeps whatever JSON value arrives without
 * conversion to a fixed type.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

data class Line(

	@field:SerializedName("updated_at")
	val updatedAt: Any? = null,

	@field:SerializedName("id_ref")
	val idRef: Any? = null,

	@field:SerializedName("created_at")
	val createdAt: Any? = null,

	@field:SerializedName("status")
	val status: Any? = null
)
