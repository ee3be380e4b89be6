/*
 * One selectable choice of a custom preference, held as an id and label pair.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints

import com.google.gson.annotations.SerializedName

data class CustomPreferenceOption(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?
)
