package com.vellelia.android.trueyou.api.response.popularKeyword

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Every field is nullable with a default, so absent JSON keys stay null.
 */
data class DataItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("detail")
	val detail: String? = null,

	@field:SerializedName("content_type")
	val contentType: String? = null,

	@field:SerializedName("publish_date")
	val publishDate: String? = null,

	@field:SerializedName("thumb_list")
	val thumbList: ThumbList? = null
)
