/*
 * Models one picture entry of a shop, with each property mapped by Gson from its JSON key through
 * @SerializedName.
 */
package com.vellelia.android.trueyou.api.response.shopdetail.shop

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable strings, so pic_order must be parsed before it can be compared as a
 * number.
 */
data class Image(
    @SerializedName("id")
    val id: String?,
    @SerializedName("master_id")
    val masterId: String?,
    @SerializedName("ans_id")
    val ansId: String?,
    @SerializedName("pic_pos")
    val picPos: String?,
    @SerializedName("pic_url")
    val picUrl: String?,
    @SerializedName("pic_order")
    val picOrder: String?,
    @SerializedName("pic_hilight")
    val picHilight: String?
)
