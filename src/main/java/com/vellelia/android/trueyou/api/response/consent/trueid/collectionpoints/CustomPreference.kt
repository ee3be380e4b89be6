/*
 * One custom preference within a purpose; its options and per-language texts are nested lists that
 * Gson fills from JSON arrays.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints

import com.google.gson.annotations.SerializedName

data class CustomPreference(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("displayAs")
    val displayAs: String?,
    @SerializedName("customPreferenceOptions")
    val customPreferenceOptions: List<CustomPreferenceOption>?,
    @SerializedName("languages")
    val languages: List<Language>?
)
