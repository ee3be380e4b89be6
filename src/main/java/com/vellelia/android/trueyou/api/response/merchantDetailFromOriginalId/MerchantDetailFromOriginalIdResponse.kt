/*
 * Wraps a numeric response code and a list of merchant detail records read from JSON.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailFromOriginalId

import com.google.gson.annotations.SerializedName

/**
 * The list elements are merchantDetailList.Data, not the Data class in this package.
 */
data class MerchantDetailFromOriginalIdResponse(

        @SerializedName("code")
        val code: Int? = null,

        @SerializedName("data")
        val datas: List<com.vellelia.android.trueyou.api.response.merchantDetailList.Data>? = null
)
