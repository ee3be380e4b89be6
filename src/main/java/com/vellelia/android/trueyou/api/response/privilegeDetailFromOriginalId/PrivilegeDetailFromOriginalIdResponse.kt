/*
 * Wraps the original-id lookup reply, with the JSON data array read into datas.
 */
package com.vellelia.android.trueyou.api.response.privilegeDetailFromOriginalId

import com.google.gson.annotations.SerializedName

data class PrivilegeDetailFromOriginalIdResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val datas: List<Data?>? = null
)
