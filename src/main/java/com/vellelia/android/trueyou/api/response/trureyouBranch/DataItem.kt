/*
 * Gson model of one entry in a branch listing, covering its ids, text, dates, thumbnail, location,
 * point-pay value and a nested MasterDetail; every field is nullable and defaults to null.
 */
package com.vellelia.android.trueyou.api.response.trureyouBranch

import com.google.gson.annotations.SerializedName

data class DataItem(

		@field:SerializedName("article_category")
	val articleCategory: List<String>? = null,

		@field:SerializedName("content_type")
	val contentType: String? = null,

		@field:SerializedName("thumb")
	val thumb: String? = null,

		@field:SerializedName("location")
	val location: String? = null,

		@field:SerializedName("id")
	val id: String? = null,

		@field:SerializedName("original_id")
	val originalId: String? = null,

		@field:SerializedName("master_id")
	val masterId: String? = null,

		@field:SerializedName("detail")
	val detail: String? = null,

		@field:SerializedName("lang")
	val lang: String? = null,

		@field:SerializedName("title")
	val title: String? = null,

		@field:SerializedName("publish_date")
	val publishDate: String? = null,

		@field:SerializedName("tags")
	val tags: Any? = null,

		@field:SerializedName("status")
	val status: String? = null,

		@field:SerializedName("master_detail")
	val masterDetail: MasterDetail? = null,

		@field:SerializedName("point_pay")
	val pointAndPay: String? = null
)
