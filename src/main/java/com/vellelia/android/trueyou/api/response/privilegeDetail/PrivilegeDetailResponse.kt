/*
 * Wraps a privilege detail reply as a numeric code plus one DataItem.
 */
package com.vellelia.android.trueyou.api.response.privilegeDetail

import com.google.gson.annotations.SerializedName

data class PrivilegeDetailResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: DataItem? = null
)
