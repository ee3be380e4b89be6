/*
 * Carries Thai ID self and link statuses, verification methods, mobile and email, mapped by Gson
 * from the snake_case JSON keys named in SerializedName.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so missing keys stay null; email, typed Any?, accepts whatever
 * JSON value type arrives.
 */
data class Trueid(

		@field:SerializedName("thaiid_self_status")
		val thaiidSelfStatus: String? = null,

		@field:SerializedName("thaiid_link")
		val thaiidLink: String? = null,

		@field:SerializedName("thaiid_link_verified_method")
		val thaiidLinkVerifiedMethod: String? = null,

		@field:SerializedName("thaiid_self_verified_method")
		val thaiidSelfVerifiedMethod: String? = null,

		@field:SerializedName("thaiid_self")
		val thaiidSelf: String? = null,

		@field:SerializedName("thaiid_link_status")
		val thaiidLinkStatus: String? = null,

		@field:SerializedName("mobile")
		val mobile: String? = null,

		@field:SerializedName("email")
		val email: Any? = null
)
