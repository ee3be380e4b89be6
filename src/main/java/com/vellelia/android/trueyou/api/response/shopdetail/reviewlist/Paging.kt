/*
 * Holds the paging block that Gson reads from the review list response, with nullable integer
 * counts and a nullable next string.
 */
package com.vellelia.android.trueyou.api.response.shopdetail.reviewlist

import com.google.gson.annotations.SerializedName

/**
 * Each count is null when its key is missing, so check it before doing arithmetic.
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
