/*
 * Paging block of the shop image list reply: nullable Int counts plus a nullable String next.
 */
package com.vellelia.android.trueyou.api.response.shopdetail.image

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its property null, so callers must null-check page, limit, offset and the
 * totals before arithmetic.
 */
data class Paging(

    @field:SerializedName("page")
    val page: Int?,

    @field:SerializedName("limit")
    val limit: Int?,

    @field:SerializedName("offset")
    val offset: Int?,

    @field:SerializedName("total_items")
    val totalItems: Int?,

    @field:SerializedName("total_pages")
    val totalPages: Int?,

    @field:SerializedName("next")
    val next: String?
)
