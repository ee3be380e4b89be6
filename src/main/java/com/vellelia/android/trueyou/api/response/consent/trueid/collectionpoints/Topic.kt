/*
 * A topic under a purpose with its own localized texts; integrationKey stays the raw string from
 * the JSON.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("languages")
    val languages: List<Language>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("integrationKey")
    val integrationKey: String?
)
