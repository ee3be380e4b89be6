/*
 * Wraps the merchant detail reply as a numeric code beside a list of DataItem entries, both null
 * when absent.
 */
package com.vellelia.android.trueyou.api.response.truebonusMerchantDetail

import com.google.gson.annotations.SerializedName

data class TrueBonusMerchantResponse(

        @field:SerializedName("code")
        val code: Int? = null,

        @field:SerializedName("data")
        val data: List<DataItem>? = null
)
