/*
 * Holds shop information read from JSON by Gson. Each JSON key is bound to its property through a
 * SerializedName annotation on the backing field.
 */
package com.vellelia.android.trueyou.api.response.shopinformation

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so any key missing from the JSON
 * stays null. Values such as enableReview and the links are kept as raw text, not parsed.
 */
data class Info(

	@field:SerializedName("directionguide_en")
	val directionguideEn: String? = null,

	@field:SerializedName("text_headline_banner")
	val textHeadlineBanner: String? = null,

	@field:SerializedName("enable_review")
	val enableReview: String? = null,

	@field:SerializedName("website_url")
	val websiteUrl: String? = null,

	@field:SerializedName("tel_no")
	val telNo: String? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("theme")
	val theme: String? = null,

	@field:SerializedName("directionguide_th")
	val directionguideTh: String? = null,

	@field:SerializedName("ex_link")
	val exLink: String? = null,

	@field:SerializedName("keymessage_image")
	val keymessageImage: String? = null
)
