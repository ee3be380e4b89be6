/*
 * Maps one content entry of the user consent list response; Gson leaves any key absent from the
 * JSON as null.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.userconsent

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? are filled with Gson's generic maps, lists or primitives.
 */
data class Content(
        @SerializedName("Id")
        val id: String?,
        @SerializedName("Language")
        val language: Any?,
        @SerializedName("Identifier")
        val identifier: String?,
        @SerializedName("LastUpdatedDate")
        val lastUpdatedDate: String?,
        @SerializedName("DataElements")
        val dataElements: List<Any?>?,
        @SerializedName("Purposes")
        val purposes: List<Purpose?>?)
