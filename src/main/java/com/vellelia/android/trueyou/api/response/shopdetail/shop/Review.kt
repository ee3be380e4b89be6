package com.vellelia.android.trueyou.api.response.shopdetail.shop

import com.google.gson.annotations.SerializedName

/**
REVIEW  : Data Model @From API (shop detail review)
 */
data class Review(
        @SerializedName("id")
        val id: String?,
        @SerializedName("rate1")
        val rate1: String?,
        @SerializedName("rate2")
        val rate2: String?,
        @SerializedName("rate3")
        val rate3: String?,
        @SerializedName("rate4")
        val rate4: String?,
        @SerializedName("pic1")
        val pic1: String?,
        @SerializedName("pic2")
        val pic2: String?,
        @SerializedName("pic3")
        val pic3: String?,
        @SerializedName("pic4")
        val pic4: String?,
        @SerializedName("tel")
        val tel: String?,
        @SerializedName("create_date")
        val createDate: String?,
        @SerializedName("favmenu")
        val favmenu: String?,
        @SerializedName("review")
        val review: String?,
        @SerializedName("rateall")
        val rateall: String?
)
