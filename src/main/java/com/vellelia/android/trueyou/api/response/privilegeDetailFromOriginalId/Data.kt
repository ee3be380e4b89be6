/*
 * Holds one entry of the original-id lookup reply, pairing an id with its original_id and status.
 */
package com.vellelia.android.trueyou.api.response.privilegeDetailFromOriginalId

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("original_id")
	val originalId: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
