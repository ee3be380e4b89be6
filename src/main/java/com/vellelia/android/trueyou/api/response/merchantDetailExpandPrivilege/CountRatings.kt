/*
 * Gson model holding a rating total and average, both kept as nullable strings.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege

import com.google.gson.annotations.SerializedName

data class CountRatings(
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("avg")
    val avg: String? = null
)
