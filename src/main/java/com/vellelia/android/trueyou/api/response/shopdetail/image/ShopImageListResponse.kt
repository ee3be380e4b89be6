/*
 * Gson parses a shop image list reply into a status code, message, platform module number, one
 * page of image Data records and its Paging.
 */
package com.vellelia.android.trueyou.api.response.shopdetail.image

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so a reply lacking "data" gives a null list, not an empty one.
 */
data class ShopImageListResponse(

    @field:SerializedName("code")
    val code: Int?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("platform_module")
    val platformModule: Int?,

    @field:SerializedName("data")
    val data: List<Data>?,

    @field:SerializedName("paging")
    val paging: Paging?
)
