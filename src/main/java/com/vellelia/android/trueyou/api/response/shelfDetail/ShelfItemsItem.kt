/*
 * Holds one shelf-detail item as Gson reads it from JSON, each property bound to its snake_case
 * key by @SerializedName. Every property is nullable with a null default, so a key missing from
 * the payload leaves that field null.
 */
package com.vellelia.android.trueyou.api.response.shelfDetail

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Dates, points and discount values stay raw strings and are not parsed here, so callers must
 * convert them and handle null; articleCategory keeps the JSON array order.
 */
data class ShelfItemsItem(
    @SerializedName("expire_date")
    val expireDate: String? = null,
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("thumb_list")
    val thumbList: ThumbList? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("publish_date")
    val publishDate: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("setting")
    val setting: Setting? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("master_id")
    val masterId: String? = null,
    @SerializedName("discount_info")
    val discountInfo: String? = null,
    @SerializedName("redeem_point")
    val redeemPoint: String? = null,
    @SerializedName("campaign_type")
    val campaignType: String? = null,
    @SerializedName("campaign_code")
    val campaignCode: String? = null,
    @SerializedName("original_id")
    val originalId: String? = null,
    @SerializedName("article_category")
    val articleCategory: List<String>? = null,
    @SerializedName("point_pay")
    val pointAndPay: String? = null
)
