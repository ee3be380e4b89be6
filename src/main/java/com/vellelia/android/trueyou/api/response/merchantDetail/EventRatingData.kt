/*
 * Holds one rating event decoded by Gson; each property reads the JSON key named in its
 * annotation, and a missing key stays null.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

import com.google.gson.annotations.SerializedName

data class EventRatingData(
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("ssoid")
    val ssoid: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("display_name")
    val display_name: String? = null)
