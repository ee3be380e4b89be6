/*
 * Gson target for one shelf entry, with a ShelfSetting nested under "setting" and a ThumbList
 * under "thumb_list".
 */
package com.vellelia.android.trueyou.api.response.consent.cms

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys stay null. expireDate is Any?, so it keeps whatever type
 * Gson decodes.
 */
data class ShelfItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("publish_date")
    val publishDate: String?,
    @SerializedName("setting")
    val shelfSetting: ShelfSetting?,
    @SerializedName("thumb")
    val thumb: String?,
    @SerializedName("thumb_list")
    val thumbList: ThumbList?,
    @SerializedName("expire_date")
    val expireDate: Any?
)
