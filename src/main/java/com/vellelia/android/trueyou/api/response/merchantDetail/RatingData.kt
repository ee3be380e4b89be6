/*
 * Describes one review entry: identifiers, a creation date kept as text, and a nested event object
 * that carries the rating itself.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

import com.google.gson.annotations.SerializedName

data class RatingData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("create_date")
    val create_date: String? = null,
    @SerializedName("events")
    val events: EventRatingData? = null)
