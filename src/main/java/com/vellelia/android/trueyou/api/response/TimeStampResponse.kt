/*
 * Wraps one JSON date number as a nullable Long that is null when absent.
 */
package com.vellelia.android.trueyou.api.response

import com.google.gson.annotations.SerializedName

data class TimeStampResponse(
        @SerializedName("date")
        val date: Long? = null
)
