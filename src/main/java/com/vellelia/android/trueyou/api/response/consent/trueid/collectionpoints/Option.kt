/*
 * Id and label pair listed under a Language, distinct from CustomPreferenceOption.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?
)
