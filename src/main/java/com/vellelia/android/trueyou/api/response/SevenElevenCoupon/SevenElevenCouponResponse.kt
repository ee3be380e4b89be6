/*
 * Gson model of one page of items: a status code, a total count, the items as DataItem objects, a
 * next-page value and a language.
 */
package com.vellelia.android.trueyou.api.response.SevenElevenCoupon

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so an absent data key gives a null list, not an empty one.
 */
data class SevenElevenCouponResponse(

        @field:SerializedName("code")
        val code: Int? = null,

        @field:SerializedName("count_total")
        val countTotal: Int? = null,

        @field:SerializedName("data")
        val data: List<DataItem>? = null,

        @field:SerializedName("nextPage")
        val nextPage: String? = null,

        @field:SerializedName("lang")
        val lang: String? = null
)
