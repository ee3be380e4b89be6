/*
 * Wraps a numeric response code and the merchant detail records found under the data key.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailList

import com.google.gson.annotations.SerializedName

/**
 * An absent data key leaves datas null, not an empty list.
 */
data class MerchantDetailListResponse(

        @SerializedName("code")
        val code: Int? = null,

        @SerializedName("data")
        val datas: List<Data>? = null
)
