/*
 * One consent purpose, the node the other types hang from: Gson builds its localized texts, custom
 * preferences and topics as nested lists. Dates arrive as raw strings and are not parsed here.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable because Gson leaves any key missing from the JSON as null.
 */
data class Purpose(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("consentLifeSpan")
    val consentLifeSpan: Int?,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("purposeType")
    val purposeType: String?,
    @SerializedName("version")
    val version: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: String?,
    @SerializedName("languages")
    val languages: List<Language>?,
    @SerializedName("customPreferences")
    val customPreferences: List<CustomPreference>?,
    @SerializedName("topics")
    val topics: List<Topic>?
)
