/*
 * Gson model for a popular-shelf response; every field defaults to null when its JSON key is
 * missing.
 */
package com.vellelia.android.trueyou.api.response.popularShelf

import com.google.gson.annotations.SerializedName

data class PopularShelfResponse(

		@SerializedName("schemaId")
		val schemaId: String? = null,

		@SerializedName("message")
		val message: String? = null,

		@SerializedName("items")
		val items: List<ItemsItems>? = null
)
