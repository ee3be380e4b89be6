/*
 * Describes one article entry on a shelf, with its creator nested as CreatorInfo and its
 * categories as string lists; every property is nullable, so a key missing from the JSON gives
 * null.
 */
package com.vellelia.android.trueyou.api.response.foodarticle

import com.google.gson.annotations.SerializedName

/**
 * Unlike Data, detail here is typed String, so Gson fails on a JSON object in that key; setting
 * and expireDate accept any JSON shape.
 */
data class ShelfItem(

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("status")
	val status: String?,

	@field:SerializedName("publish_date")
	val publishDate: String?,

	@field:SerializedName("content_type")
	val contentType: String?,

	@field:SerializedName("setting")
	val setting: Any?,

	@field:SerializedName("thumb")
	val thumb: String?,

	@field:SerializedName("article_category")
	val articleCategory: List<String>?,

	@field:SerializedName("detail")
	val detail: String?,

	@field:SerializedName("creator_info")
	val creatorInfo: CreatorInfo?,

	@field:SerializedName("original_id")
	val originalId: String?,

	@field:SerializedName("expire_date")
	val expireDate: Any?,

	@field:SerializedName("article_category_detail")
	val articleCategoryDetail: List<String>?
)
