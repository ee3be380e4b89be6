/*
 * Describes a purpose's text in one language, read from lowercase JSON keys.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.userconsent

import com.google.gson.annotations.SerializedName

/**
 * The jsonMemberDefault flag is read from a key with that exact name.
 */
data class Language(
        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("language")
        val language: String?,
        @SerializedName("jsonMemberDefault")
        val jsonMemberDefault: Boolean?)
