/*
 * Carries paging counters that Gson reads from snake_case JSON keys such as page_total.
 */
package com.vellelia.android.trueyou.api.response.MySevenElevenCoupons

import com.google.gson.annotations.SerializedName

/**
 * Each counter is a nullable Int, so a missing key gives null, not zero.
 */
data class MyCouponsPaginate(
        @SerializedName("total")
        val total: Int? = null,
        @SerializedName("offset")
        val offset: Int? = null,
        @SerializedName("page_total")
        val pageTotal: Int? = null,
        @SerializedName("limit")
        val limit: Int? = null,
        @SerializedName("page")
        val page: Int? = null
)
