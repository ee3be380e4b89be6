/*
 * Gson target for the "thumb_list" object of a ShelfItem, holding three nullable strings.
 */
package com.vellelia.android.trueyou.api.response.consent.cms

import com.google.gson.annotations.SerializedName

data class ThumbList(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("purpose_icon")
    val purposeIcon: String?,
    @SerializedName("warning")
    val warning: String?
)
