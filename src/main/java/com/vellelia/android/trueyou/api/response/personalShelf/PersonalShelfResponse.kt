/*
 * Wraps a schema id, a message and a list of ItemsItem read by Gson; the list and each entry in it
 * may be null.
 */
package com.vellelia.android.trueyou.api.response.personalShelf

import com.google.gson.annotations.SerializedName

data class PersonalShelfResponse(

	@field:SerializedName("schemaId")
	val schemaId: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("items")
	val items: List<ItemsItem?>? = null
)
