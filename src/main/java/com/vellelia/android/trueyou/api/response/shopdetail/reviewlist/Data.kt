/*
 * Holds one review entry from a shop's review list as Gson maps it from JSON. Every value,
 * including rate1 to rate4, rateall and create_date, is a nullable string that callers must parse
 * themselves.
 */
package com.vellelia.android.trueyou.api.response.shopdetail.reviewlist

import com.google.gson.annotations.SerializedName

data class Data(

        @field:SerializedName("id")
        val id: String?,

        @field:SerializedName("rate1")
        val rate1: String?,

        @field:SerializedName("rate2")
        val rate2: String?,

        @field:SerializedName("rate3")
        val rate3: String?,

        @field:SerializedName("rate4")
        val rate4: String?,

        @field:SerializedName("pic1")
        val pic1: String?,

        @field:SerializedName("pic2")
        val pic2: String?,

        @field:SerializedName("pic3")
        val pic3: String?,

        @field:SerializedName("pic4")
        val pic4: String?,

        @field:SerializedName("tel")
        val tel: String?,

        @field:SerializedName("create_date")
        val createDate: String?,

        @field:SerializedName("favmenu")
        val favmenu: String?,

        @field:SerializedName("review")
        val review: String?,

        @field:SerializedName("rateall")
        val rateall: String?
)
