/*
 * Describes one privilege entry as Gson reads it, each field bound to its snake_case JSON key
 * through SerializedName. Because every parameter has a default, Kotlin emits a no-argument
 * constructor, so keys missing from the JSON leave their properties null.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.privilegeDetail.Info
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelfItemModel

/**
 * Fields typed Any? accept any JSON shape, which Gson turns into maps, lists, strings or doubles,
 * so readers must cast them. Dates and flags such as expire_date and show_redeem_button stay
 * unparsed strings. Extending TruePointShelfItemModel lets each entry be used wherever that type
 * is expected.
 */
data class Privilege(

	@SerializedName("update_by_ssoid")
	val updateBySsoid: String? = null,

	@SerializedName("privilege_list")
	val privilegeList: Any? = null,

	@SerializedName("count_views")
	val countViews: Int? = null,

	@SerializedName("source_url")
	val sourceUrl: Any? = null,

	@SerializedName("create_by")
	val createBy: Any? = null,

	@SerializedName("lang")
	val lang: String? = null,

	@SerializedName("create_date")
	val createDate: String? = null,

	@SerializedName("update_by")
	val updateBy: String? = null,

	@SerializedName("gallery")
	val gallery: Any? = null,

	@SerializedName("discount_info")
	val discountInfo: String? = null,

	@SerializedName("card_type")
	val cardType: List<String>? = null,

	@SerializedName("enable_date")
	val enableDate: Any? = null,

	@SerializedName("update_date")
	val updateDate: String? = null,

	@SerializedName("searchable")
	val searchable: String? = null,

	@SerializedName("create_by_ssoid")
	val createBySsoid: Any? = null,

	@SerializedName("tags")
	val tags: Any? = null,

	@SerializedName("count_likes")
	val countLikes: Int? = null,

	@SerializedName("expire_date")
	val expireDate: String? = null,

	@SerializedName("count_ratings")
	val countRatings: Any? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("term_and_condition")
	val termAndCondition: String? = null,

	@SerializedName("show_redeem_button")
	val showRedeemButton: String? = null,

	@SerializedName("product_id")
	val productId: String? = null,

	@SerializedName("info")
	val info: Info? = null
) : TruePointShelfItemModel()
