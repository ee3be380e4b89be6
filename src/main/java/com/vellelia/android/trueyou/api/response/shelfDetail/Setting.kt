package com.vellelia.android.trueyou.api.response.shelfDetail

import com.google.gson.annotations.SerializedName

/**
 * The browser settings of a shelf item. internalHost may hold several URLs in one string.
 */
data class Setting(
    @SerializedName("internal_browser")
    val internalBrowser: String? = null,
    @SerializedName("external_browser")
    val externalBrowser: String? = null,
    @SerializedName("internal_host")
    val internalHost: String? = null
)
