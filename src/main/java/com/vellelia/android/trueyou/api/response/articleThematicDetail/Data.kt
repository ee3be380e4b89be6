/*
 * Holds one article's detail as Gson reads it from the response's data object, with each property
 * bound to its snake_case JSON key by @SerializedName. The thumb_list and setting objects nest
 * into ThumbList and Setting, and every property is nullable, so a key absent from the JSON leaves
 * null.
 */
package com.vellelia.android.trueyou.api.response.articleThematicDetail

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Properties typed Any? take whatever JSON shape arrives: Gson's default object adapter gives a
 * Double for a number, a String, a Boolean, a List or a map. For example, count_views 12 reads
 * back as 12.0, so callers must cast and convert before using it.
 */
data class Data(

	@SerializedName("article_category")
	val articleCategory: Any? = null,

	@SerializedName("update_by_ssoid")
	val updateBySsoid: String? = null,

	@SerializedName("thumb")
	val thumb: String? = null,

	@SerializedName("thumb_list")
	val thumbList: ThumbList? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("count_views")
	val countViews: Any? = null,

	@SerializedName("update_date")
	val updateDate: String? = null,

	@SerializedName("searchable")
	val searchable: String? = null,

	@SerializedName("create_by_ssoid")
	val createBySsoid: String? = null,

	@SerializedName("source_url")
	val sourceUrl: Any? = null,

	@SerializedName("tags")
	val tags: Any? = null,

	@SerializedName("count_likes")
	val countLikes: Any? = null,

	@SerializedName("create_by")
	val createBy: String? = null,

	@SerializedName("expire_date")
	val expireDate: Any? = null,

	@SerializedName("content_type")
	val contentType: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("detail")
	val detail: String? = null,

	@SerializedName("lang")
	val lang: String? = null,

	@SerializedName("original_id")
	val originalId: Any? = null,

	@SerializedName("create_date")
	val createDate: String? = null,

	@SerializedName("update_by")
	val updateBy: String? = null,

	@SerializedName("publish_date")
	val publishDate: String? = null,

	@SerializedName("count_ratings")
	val countRatings: Any? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("setting")
	val setting: Setting? = null
)
