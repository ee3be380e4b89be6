/*
 * Holds one page of reviews: a status code, a total count, the review entries, and a nextPage
 * value kept as text.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

import com.google.gson.annotations.SerializedName

data class ReviewResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("count_total")
    val count_total: Int? = null,
    @SerializedName("data")
    val datas: List<RatingData>? = null,
    @SerializedName("nextPage")
    val nextPage: String? = null)
