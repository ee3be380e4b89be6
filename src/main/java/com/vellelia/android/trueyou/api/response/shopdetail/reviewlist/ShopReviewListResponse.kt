/*
 * Gives the top-level Gson shape of the shop review list reply, which wraps the review entries and
 * the paging block.
 */
package com.vellelia.android.trueyou.api.response.shopdetail.reviewlist

import com.google.gson.annotations.SerializedName

/**
 * A missing data key yields null, not an empty list.
 */
data class ShopReviewListResponse(

        @field:SerializedName("code")
        val code: Int?,

        @field:SerializedName("message")
        val message: String?,

        @field:SerializedName("platform_module")
        val platformModule: Int?,

        @field:SerializedName("data")
        val data: List<Data>?,

        @field:SerializedName("paging")
        val paging: Paging?
)
