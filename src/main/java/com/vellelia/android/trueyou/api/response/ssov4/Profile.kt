/*
 * Gson reads a user profile JSON object into this immutable data class. Each property is bound to
 * its snake_case JSON key by @SerializedName, so the Kotlin names can differ from the keys.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key that is missing or sent as null
 * stays null. trust and references are typed Any?, so Gson fills them with its generic maps,
 * lists, strings or numbers.
 */
data class Profile(
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("trust") val trust: Any? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("references") val references: Any? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("login_by_account") val loginByAccount: String? = null,
    @SerializedName("contact_info") val contactInfo: ContactInfo? = null,
    @SerializedName("verified_email") val verifiedEmail: Int? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("employee") val employee: Employee? = null,
    @SerializedName("uid") val uid: Int? = null,
    @SerializedName("account_email") val accountEmail: String? = null,
    @SerializedName("reg_date") val regDate: String? = null,
    @SerializedName("refs") val refs: Refs? = null,
    @SerializedName("account_mobile") val accountMobile: String? = null,
    @SerializedName("first_name") val firstName: String? = null
)
