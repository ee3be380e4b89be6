/*
 * Carries a shelf's payload: the shelf's own metadata plus its list of items, each field mapped by
 * Gson from its JSON key.
 */
package com.vellelia.android.trueyou.api.response.foodarticle

import com.google.gson.annotations.SerializedName

/**
 * Detail and setting are typed Any?, so Gson yields maps, lists, strings or numbers by the JSON's
 * shape, while dates stay as unparsed strings.
 */
data class Data(

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("detail")
	val detail: Any?,

	@field:SerializedName("setting")
	val setting: Any?,

	@field:SerializedName("status")
	val status: String?,

	@field:SerializedName("shelf_items")
	val shelfItems: List<ShelfItem>?,

	@field:SerializedName("create_date")
	val createDate: String?,

	@field:SerializedName("update_date")
	val updateDate: String?,

	@field:SerializedName("publish_date")
	val publishDate: String?
)
