/*
 * Holds a profile record that Gson fills from JSON, mapping each snake_case key to a camelCase
 * property via its SerializedName annotation; contact info, employee and refs arrive as nested
 * objects.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, a JSON key that is missing leaves its property null
 * instead of failing, and Kotlin also generates a no-argument constructor.
 */
data class GetProfileMoreResponse(

	@field:SerializedName("birthday")
	val birthday: String? = null,

	@field:SerializedName("gender")
	val gender: String? = null,

	@field:SerializedName("last_name")
	val lastName: String? = null,

	@field:SerializedName("login_by_account")
	val loginByAccount: String? = null,

	@field:SerializedName("verified_email")
	val verifiedEmail: Int? = null,

	@field:SerializedName("contact_info")
	val contactInfo: ContactInfo? = null,

	@field:SerializedName("avatar")
	val avatar: String? = null,

	@field:SerializedName("display_name")
	val displayName: String? = null,

	@field:SerializedName("employee")
	val employee: Employee? = null,

	@field:SerializedName("uid")
	val uid: Int? = null,

	@field:SerializedName("account_email")
	val accountEmail: String? = null,

	@field:SerializedName("reg_date")
	val regDate: String? = null,

	@field:SerializedName("refs")
	val refs: Refs? = null,

	@field:SerializedName("account_mobile")
	val accountMobile: String? = null,

	@field:SerializedName("first_name")
	val firstName: String? = null
)
