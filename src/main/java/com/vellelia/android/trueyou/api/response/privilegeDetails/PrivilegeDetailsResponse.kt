/*
 * Wraps the top-level response, which holds a numeric code and the list of records.
 */
package com.vellelia.android.trueyou.api.response.privilegeDetails

import com.google.gson.annotations.SerializedName

data class PrivilegeDetailsResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: List<DataItem>? = null
)
