/*
 * Holds the creator fields nested in each shelf item; Gson fills them by JSON key and leaves
 * absent keys null.
 */
package com.vellelia.android.trueyou.api.response.foodarticle

import com.google.gson.annotations.SerializedName

data class CreatorInfo(

    @field:SerializedName("creator_id")
    val creatorId: String?,

    @field:SerializedName("creator_img")
    val creatorImg: String?,

    @field:SerializedName("creator_name")
    val creatorName: String?
)
