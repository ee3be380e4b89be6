/*
 * Gson-mapped shelf item whose properties bind to snake_case JSON keys through SerializedName, so
 * renaming a Kotlin property does not change its wire key. Every field is nullable with a null
 * default, so a key missing from the JSON leaves that property null. Note that redeem_point is
 * typed as a string rather than a number.
 */
package com.vellelia.android.trueyou.domain.model.truepoint

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

open class TruePointShelfItemModel(
        @SerializedName("thumb")
        val thumb: String? = null,
        @SerializedName("thumb_list")
        val thumbList: ThumbList? = null,
        @SerializedName("campaign_type")
        val campaignType: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content_type")
        val contentType: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("redeem_point")
        val redeemPoint: String? = null,
        @SerializedName("campaign_code")
        val campaignCode: String? = null,
        @SerializedName("detail")
        val detail: String? = null,
        @SerializedName("original_id")
        val originalId: String? = null,
        @SerializedName("publish_date")
        val publishDate: String? = null,
        @SerializedName("article_category")
        val articleCategory: List<String>? = null

)
