/*
 * One favorite entry as Gson reads it from a JSON object, with each field bound to the snake_case
 * key in its SerializedName.
 */
package com.vellelia.android.trueyou.api.response.mystaff.favorite

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? accept any JSON shape, so Gson's default handling yields maps, lists, strings
 * or Double numbers; breakpoint and timestamp need integral JSON numbers that fit in Int, or
 * parsing fails.
 */
data class GetFavoriteDataItem(
		@SerializedName("ssoid")
		val ssoid: String? = null,

		@SerializedName("content_id")
		val contentId: String? = null,

		@SerializedName("thumb")
		val thumb: String? = null,

		@SerializedName("thumb_list")
		val thumbList: Any? = null,

		@SerializedName("channel_code")
		val channelCode: Any? = null,

		@SerializedName("title")
		val title: String? = null,

		@SerializedName("breakpoint")
		val breakpoint: Int? = null,

		@SerializedName("package_code")
		val packageCode: Any? = null,

		@SerializedName("content_custom_title")
		val contentCustomTitle: String? = null,

		@SerializedName("episode_id")
		val episodeId: String? = null,

		@SerializedName("content_type")
		val contentType: String? = null,

		@SerializedName("business_model")
		val businessModel: Any? = null,

		@SerializedName("lang")
		val lang: Any? = null,

		@SerializedName("timestamp")
		val timestamp: Int? = null
)
