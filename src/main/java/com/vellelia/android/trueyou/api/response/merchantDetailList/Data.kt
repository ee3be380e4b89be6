/*
 * Describes one merchant detail record as Gson maps it from JSON: text fields, lists of strings, a
 * thumbnail set and several loosely typed values.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailList

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. Fields typed Any keep whatever JSON shape arrives, and Gson turns it into a
 * string, Double, map, list or boolean, so callers must check the type before they use it. Dates
 * and searchable stay as raw strings and are not parsed here.
 */
data class Data(

	@SerializedName("update_by_ssoid")
	val updateBySsoid: String? = null,

	@SerializedName("thumb")
	val thumb: String? = null,

	@SerializedName("privilege_list")
	val privilegeList: List<String>? = null,

	@SerializedName("thumb_list")
	val thumbList: ThumbList? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("count_views")
	val countViews: Any? = null,

	@SerializedName("source_url")
	val sourceUrl: Any? = null,

	@SerializedName("create_by")
	val createBy: Any? = null,

	@SerializedName("content_type")
	val contentType: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("lang")
	val lang: String? = null,

	@SerializedName("create_date")
	val createDate: String? = null,

	@SerializedName("update_by")
	val updateBy: String? = null,

	@SerializedName("gallery")
	val gallery: List<String>? = null,

	@SerializedName("article_category")
	val articleCategory: List<String>? = null,

	@SerializedName("discount_info")
	val discountInfo: String? = null,

	@SerializedName("update_date")
	val updateDate: String? = null,

	@SerializedName("searchable")
	val searchable: String? = null,

	@SerializedName("create_by_ssoid")
	val createBySsoid: Any? = null,

	@SerializedName("tags")
	val tags: List<String>? = null,

	@SerializedName("count_likes")
	val countLikes: Any? = null,

	@SerializedName("expire_date")
	val expireDate: Any? = null,

	@SerializedName("detail")
	val detail: String? = null,

	@SerializedName("original_id")
	val originalId: String? = null,

	@SerializedName("publish_date")
	val publishDate: String? = null,

	@SerializedName("status")
	val status: String? = null
)
