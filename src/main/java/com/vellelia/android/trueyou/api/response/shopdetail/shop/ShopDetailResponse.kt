package com.vellelia.android.trueyou.api.response.shopdetail.shop

import com.google.gson.annotations.SerializedName

/**
Data Model for Shop Detail @From API
 */
data class ShopDetailResponse(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("platform_module")
        val platformModule: Int?,
        @SerializedName("data")
        val data: Data?
)
