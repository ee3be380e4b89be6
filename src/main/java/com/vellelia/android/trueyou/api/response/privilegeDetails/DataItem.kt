/*
 * Holds one record from a JSON response, filled by Gson, which matches each JSON key to the
 * backing field named in that field's SerializedName annotation. Nested objects go to ThumbList
 * and Info, and PrivilegeDetailsResponse carries these records in its data list.
 */
package com.vellelia.android.trueyou.api.response.privilegeDetails

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, and any key missing from the JSON stays null. Fields typed Any? take whatever shape
 * Gson finds, such as a String, Double, list or map, so callers must check the type before use.
 * Values such as show_redeem_button and redeem_point come in as strings and must be parsed before
 * use.
 */
data class DataItem(

	@field:SerializedName("update_by_ssoid")
	val updateBySsoid: String? = null,

	@field:SerializedName("thumb")
	val thumb: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("count_views")
	val countViews: Int? = null,

	@field:SerializedName("source_url")
	val sourceUrl: Any? = null,

	@field:SerializedName("create_by")
	val createBy: Any? = null,

	@field:SerializedName("content_type")
	val contentType: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("lang")
	val lang: String? = null,

	@field:SerializedName("create_date")
	val createDate: String? = null,

	@field:SerializedName("update_by")
	val updateBy: String? = null,

	@field:SerializedName("article_category")
	val articleCategory: List<String?>? = null,

	@field:SerializedName("discount_info")
	val discountInfo: String? = null,

	@field:SerializedName("card_type")
	val cardType: List<String?>? = null,

	@field:SerializedName("update_date")
	val updateDate: String? = null,

	@field:SerializedName("searchable")
	val searchable: String? = null,

	@field:SerializedName("create_by_ssoid")
	val createBySsoid: Any? = null,

	@field:SerializedName("tags")
	val tags: Any? = null,

	@field:SerializedName("count_likes")
	val countLikes: Int? = null,

	@field:SerializedName("expire_date")
	val expireDate: String? = null,

	@field:SerializedName("campaign_code")
	val campaignCode: String? = null,

	@field:SerializedName("detail")
	val detail: String? = null,

	@field:SerializedName("original_id")
	val originalId: String? = null,

	@field:SerializedName("publish_date")
	val publishDate: String? = null,

	@field:SerializedName("show_redeem_button")
	val showRedeemButton: String? = null,

	@field:SerializedName("campaign_type")
	val campaignType: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("redeem_point")
	val redeemPoint: String? = null,

	@field:SerializedName("thumb_list")
	val thumbList: ThumbList? = null,

	@field:SerializedName("info")
	val info: Info? = null,

	@field:SerializedName("term_and_condition")
	val termAndCondition: String? = null
)
