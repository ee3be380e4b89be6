package com.vellelia.android.trueyou.api.response.freeGift

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Every field is nullable with a default, so absent JSON keys stay null. start_date is an
 * unparsed ISO-8601 string.
 */
data class DataItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("detail")
	val detail: String? = null,

	@field:SerializedName("condition")
	val condition: String? = null,

	@field:SerializedName("term_and_condition")
	val termAndCondition: String? = null,

	@field:SerializedName("publish_date")
	val publishDate: String? = null,

	@field:SerializedName("winner_message")
	val winnerMessage: String? = null,

	@field:SerializedName("start_date")
	val startDate: String? = null,

	@field:SerializedName("thumb_list")
	val thumbList: ThumbList? = null
)
