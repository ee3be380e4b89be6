/*
 * Holds one item of a shop-information API response as Gson maps it from JSON, with each field
 * bound to its snake_case key by @SerializedName and the nested info object parsed into Info.
 */
package com.vellelia.android.trueyou.api.response.shopinformation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON stays null; fields typed Any? keep whatever generic value Gson builds for that
 * key, such as a map, list or string.
 */
data class DataItem(
        @SerializedName("article_category")
        val articleCategory: Any? = null,

        @SerializedName("master_id")
        val masterId: String? = null,

        @SerializedName("address")
        val address: String? = null,

        @SerializedName("thumb")
        val thumb: Any? = null,

        @SerializedName("privilege_list")
        val privilegeList: Any? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("tags")
        val tags: Any? = null,

        @SerializedName("content_type")
        val contentType: String? = null,

        @SerializedName("location")
        val location: String? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("detail")
        val detail: String? = null,

        @SerializedName("lang")
        val lang: String? = null,

        @SerializedName("original_id")
        val originalId: String? = null,

        @SerializedName("point_pay")
        val pointPay: String? = null,

        @SerializedName("publish_date")
        val publishDate: String? = null,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("info")
        val info: Info? = null
)
