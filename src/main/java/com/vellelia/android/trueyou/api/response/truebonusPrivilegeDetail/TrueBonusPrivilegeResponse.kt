/*
 * Top-level reply: a numeric code plus a data list whose entries, like the list itself, may be
 * null.
 */
package com.vellelia.android.trueyou.api.response.truebonusPrivilegeDetail

import com.google.gson.annotations.SerializedName

data class TrueBonusPrivilegeResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: List<DataItem?>? = null
)
