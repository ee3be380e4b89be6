/*
 * Holds the social section of Refs; a missing line or facebook key stays null.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

data class Social(
    @SerializedName("line") val line: Line? = null,
    @SerializedName("facebook") val facebook: Facebook? = null
)
