/*
 * Describes one shelf item as Gson reads it, mapping snake_case JSON keys to camelCase properties
 * that are all nullable with a null default.
 */
package com.vellelia.android.trueyou.api.response.personalShelf

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * As a data class, it compares and hashes on all twenty properties. articleCategory and tags are
 * typed Any, so Gson gives them maps, lists, strings or doubles as the JSON holds. thumbList is
 * read as a nested ThumbList object, and the three hitcount fields must be whole numbers.
 */
data class ItemsItem(

	@field:SerializedName("article_category")
	val articleCategory: Any? = null,

	@field:SerializedName("master_id")
	val masterId: String? = null,

	@field:SerializedName("privilege_id")
	val privilegeId: String? = null,

	@field:SerializedName("thumb")
	val thumb: String? = null,

	@field:SerializedName("thumb_list")
	val thumbList: ThumbList? = null,

	@field:SerializedName("month_hitcount")
	val monthHitcount: Int? = null,

	@field:SerializedName("priv_id")
	val privId: String? = null,

	@field:SerializedName("merchant_id")
	val merchantId: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("tags")
	val tags: Any? = null,

	@field:SerializedName("expire_date")
	val expireDate: String? = null,

	@field:SerializedName("content_type")
	val contentType: String? = null,

	@field:SerializedName("branch_id")
	val branchId: String? = null,

	@field:SerializedName("week_hitcount")
	val weekHitcount: Int? = null,

	@field:SerializedName("ussd")
	val ussd: String? = null,

	@field:SerializedName("year_hitcount")
	val yearHitcount: Int? = null,

	@field:SerializedName("campaign_code")
	val campaignCode: String? = null,

	@field:SerializedName("detail")
	val detail: String? = null,

	@field:SerializedName("publish_date")
	val publishDate: String? = null,

	@field:SerializedName("term_condition")
	val termCondition: String? = null
)
