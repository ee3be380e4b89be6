/*
 * Gson model of one page of branch results: code and message, the DataItem list, the total count,
 * the page limit and a nextPage string.
 */
package com.vellelia.android.trueyou.api.response.trureyouBranch

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class TrueYouBranchResponse(

        @field:SerializedName("total")
        val total: Int? = null,

        @field:SerializedName("code")
        val code: Int? = null,

        @field:SerializedName("data")
        val data: List<DataItem>? = null,

        @field:SerializedName("nextPage")
        val nextPage: String? = null,

        @field:SerializedName("limit")
        val limit: Int? = null,

        @field:SerializedName("message")
        val message: String? = null
)
