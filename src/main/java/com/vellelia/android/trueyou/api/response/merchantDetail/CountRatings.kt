/*
 * Keeps total and avg as JSON strings, so callers must parse any numbers.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

import com.google.gson.annotations.SerializedName

data class CountRatings(
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("avg")
    val avg: String? = null
)
