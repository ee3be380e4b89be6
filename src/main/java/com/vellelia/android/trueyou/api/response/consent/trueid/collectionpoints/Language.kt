/*
 * Localized text block shared by Purpose, Topic and CustomPreference, each holding a list of
 * these; options lists this language's labelled choices.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("default")
    val default: Boolean?,
    @SerializedName("options")
    val options: List<Option>?
)
