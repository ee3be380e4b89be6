package com.vellelia.android.trueyou.api.response.favorite.get

import com.google.gson.annotations.SerializedName

/**
 * payload is the JSON text of the stored favorite, kept as a string; refid is the content id.
 */
data class DataItem(
		@SerializedName("id")
		val id: Long? = null,

		@SerializedName("refid")
		val refid: String? = null,

		@SerializedName("payload")
		val payload: String? = null,

		@SerializedName("createdAt")
		val createdAt: Long? = null
)
