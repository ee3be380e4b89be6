/*
 * Carries the same five rating-event keys as EventRatingData, but exposes display_name as
 * displayName; Gson fills each field and leaves absent keys null.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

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
    val title: String? = null)
