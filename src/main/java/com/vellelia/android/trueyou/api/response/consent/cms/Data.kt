package com.vellelia.android.trueyou.api.response.consent.cms

import com.google.gson.annotations.SerializedName

/**
 * setting holds the shelf's texts; shelfItems holds one entry per consent.
 */
data class Data(
    @SerializedName("setting")
    val setting: Setting?,
    @SerializedName("shelf_items")
    val shelfItems: List<ShelfItem>?
)
