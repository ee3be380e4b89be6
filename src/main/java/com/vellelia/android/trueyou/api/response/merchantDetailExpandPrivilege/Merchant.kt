/*
 * Holds one merchant record that Gson parses from the expanded privilege detail response, nesting
 * its Privilege list, ThumbList, CountRatings and RatingDetail list. Every property is nullable
 * and defaults to null, and because all constructor parameters have defaults Kotlin emits a no-arg
 * constructor, so Gson leaves null for any key absent from the JSON and callers must null-check
 * each value.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Properties typed Any? accept whatever JSON type arrives: Gson turns numbers into Double, objects
 * into LinkedTreeMap and arrays into ArrayList, so read them by checking the runtime type first.
 * The JSON key rating_detail fills ratingDetailList.
 */
data class Merchant(
    @SerializedName("update_by_ssoid")
    val updateBySsoid: String? = null,
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("privilege_list")
    val privilegeList: List<Privilege>? = null,
    @SerializedName("thumb_list")
    val thumbList: ThumbList? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("count_views")
    val countViews: Any? = null,
    @SerializedName("source_url")
    val sourceUrl: Any? = null,
    @SerializedName("create_by")
    val createBy: Any? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("lang")
    val lang: String? = null,
    @SerializedName("create_date")
    val createDate: String? = null,
    @SerializedName("update_by")
    val updateBy: String? = null,
    @SerializedName("gallery")
    val gallery: List<String>? = null,
    @SerializedName("article_category")
    val articleCategory: List<String>? = null,
    @SerializedName("discount_info")
    val discountInfo: String? = null,
    @SerializedName("update_date")
    val updateDate: String? = null,
    @SerializedName("searchable")
    val searchable: String? = null,
    @SerializedName("create_by_ssoid")
    val createBySsoid: Any? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("count_likes")
    val countLikes: Any? = null,
    @SerializedName("expire_date")
    val expireDate: Any? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("original_id")
    val originalId: String? = null,
    @SerializedName("publish_date")
    val publishDate: String? = null,
    @SerializedName("count_ratings")
    val countRatings: CountRatings? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("rating_detail")
    val ratingDetailList: List<RatingDetail>? = null
)
