/*
 * Shares Truemoney's shape: Gson reads status, id_ref, created_at and updated_at into Any? fields
 * that stay null when absent.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

data class Truevision(

		@field:SerializedName("updated_at")
		val updatedAt: Any? = null,

		@field:SerializedName("id_ref")
		val idRef: Any? = null,

		@field:SerializedName("created_at")
		val createdAt: Any? = null,

		@field:SerializedName("status")
		val status: Any? = null
)
