/*
 * Gson maps one shop image's snake_case keys onto these nullable camelCase properties.
 */
package com.vellelia.android.trueyou.api.response.shopdetail.image

import com.google.gson.annotations.SerializedName

/**
 * Every field, picOrder included, arrives as a String, so ordering images by it needs a numeric
 * parse; otherwise "10" sorts before "2".
 */
data class Data(

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("master_id")
    val masterId: String?,

    @field:SerializedName("ans_id")
    val ansId: String?,

    @field:SerializedName("pic_pos")
    val picPos: String?,

    @field:SerializedName("pic_url")
    val picUrl: String?,

    @field:SerializedName("pic_order")
    val picOrder: String?,

    @field:SerializedName("pic_hilight")
    val picHilight: String?
)
