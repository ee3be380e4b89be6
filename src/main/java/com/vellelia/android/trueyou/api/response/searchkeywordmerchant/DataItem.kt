/*
 * Gson model of one merchant keyword search result. It pairs article details such as title,
 * language, tags and publish date with thumbnails and a nested list of PrivilegeListItem offers.
 */
package com.vellelia.android.trueyou.api.response.searchkeywordmerchant

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Every property is nullable and defaults to null, so JSON keys that are absent stay null; the key
 * point_pay is bound to pointAndPay.
 */
data class DataItem(

	@field:SerializedName("article_category")
	val articleCategory: List<String>? = null,

	@field:SerializedName("content_type")
	val contentType: String? = null,

	@field:SerializedName("thumb")
	val thumb: String? = null,

	@field:SerializedName("thumb_list")
	val thumbList: ThumbList? = null,

	@field:SerializedName("privilege_list")
	val privilegeList: List<PrivilegeListItem>? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("lang")
	val lang: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("publish_date")
	val publishDate: String? = null,

	@field:SerializedName("tags")
	val tags: List<String>? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("point_pay")
	val pointAndPay: String? = null
)
