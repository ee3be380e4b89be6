/*
 * Envelope of the user consent list: a status code, message, platform module number and the
 * Content entries.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.userconsent

import com.google.gson.annotations.SerializedName

/**
 * The platformModule field is read from the snake_case key platform_module.
 */
data class UserConsentListResponse(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("platform_module")
        val platformModule: Int?,
        @SerializedName("content")
        val content: List<Content?>?)
