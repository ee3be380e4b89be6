/*
 * Models one shelf for Gson, pairing shelf metadata and a localized setting with its list of
 * items.
 */
package com.vellelia.android.trueyou.api.response.shelves

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("detail")
    val detail: Any? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("create_date")
    val createDate: String? = null,
    @SerializedName("shelf_items")
    val shelfItems: List<ShelfItemsItem>? = null,
    @SerializedName("publish_date")
    val publishDate: String? = null,
    @SerializedName("update_date")
    val updateDate: String? = null,
    @SerializedName("setting")
    val setting: SettingShelf? = null,
    @SerializedName("status")
    val status: String? = null
)
