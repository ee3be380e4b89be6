/*
 * Gson model for one privilege entry in a by-category response. It maps snake_case JSON keys to
 * Kotlin properties and extends TruePointShelfItemModel, so an entry can be used wherever that
 * type is expected.
 */
package com.vellelia.android.trueyou.api.response.privilegeByCategory

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelfItemModel

/**
 * Fields typed Any? take whatever JSON value appears, and Gson by default turns numbers into
 * Double and objects into maps, so callers must cast them. All parameters have defaults, so Gson
 * can use the no-arg constructor.
 */
data class DataItemCategory(

		@SerializedName("update_by_ssoid")
		val updateBySsoid: Any? = null,

		@SerializedName("count_views")
		val countViews: Any? = null,

		@SerializedName("source_url")
		val sourceUrl: Any? = null,

		@SerializedName("create_by")
		val createBy: String? = null,

		@SerializedName("lang")
		val lang: String? = null,

		@SerializedName("create_date")
		val createDate: String? = null,

		@SerializedName("update_by")
		val updateBy: Any? = null,

		@SerializedName("discount_info")
		val discountInfo: String? = null,

		@SerializedName("card_type")
		val cardType: List<String>? = null,

		@SerializedName("update_date")
		val updateDate: String? = null,

		@SerializedName("searchable")
		val searchable: String? = null,

		@SerializedName("create_by_ssoid")
		val createBySsoid: String? = null,

		@SerializedName("tags")
		val tags: List<String>? = null,

		@SerializedName("count_likes")
		val countLikes: Any? = null,

		@SerializedName("count_ratings")
		val countRatings: Any? = null,

		@SerializedName("status")
		val status: String? = null
) : TruePointShelfItemModel()
