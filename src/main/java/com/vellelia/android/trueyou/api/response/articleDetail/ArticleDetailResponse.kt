/*
 * Gson reads a JSON object with an integer code and a nested data object into this class, and both
 * stay null when their key is missing.
 */
package com.vellelia.android.trueyou.api.response.articleDetail

import com.google.gson.annotations.SerializedName

data class ArticleDetailResponse(
        @SerializedName("code")
        val code: Int? = null,

        @SerializedName("data")
        val data: Data? = null
)
