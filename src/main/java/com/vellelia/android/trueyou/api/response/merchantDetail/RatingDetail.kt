/*
 * Mirrors RatingData's keys, but nests Events instead of EventRatingData and names the date
 * createDate.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

import com.google.gson.annotations.SerializedName

data class RatingDetail(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("create_date")
    val createDate: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("events")
    val events: Events? = null)
