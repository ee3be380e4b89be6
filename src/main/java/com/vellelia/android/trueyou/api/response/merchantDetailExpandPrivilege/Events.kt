/*
 * Gson model carrying ssoid, rating, comment, display name and title, each a nullable string
 * filled from its matching JSON key.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege

import com.google.gson.annotations.SerializedName

data class Events(
    @SerializedName("ssoid")
    val ssoid: String? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("title")
    val title: String? = null
)
