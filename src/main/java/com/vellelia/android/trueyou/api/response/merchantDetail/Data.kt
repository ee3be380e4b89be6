/*
 * Describes one content record as Gson maps it from JSON, nesting CountRatings for rating totals,
 * ThumbList for thumbnails and a list of RatingData for per-rating detail. Every property is
 * nullable with a null default, so Kotlin gives the class a no-argument constructor and any key
 * missing from the JSON simply stays null.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Fields typed Any? receive whatever Gson builds for that JSON value, such as a String, a Double,
 * a LinkedTreeMap or a List, so callers must check the type before use; dates, status and
 * searchable stay raw strings, and the JSON key gallery lands in galleryList.
 */
data class Data(
    @SerializedName("article_category")
    val articleCategory: Any? = null,
    @SerializedName("update_by_ssoid")
    val updateBySsoid: String? = null,
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("thumb_list")
    val thumbList: ThumbList? = null,
    @SerializedName("count_ratings")
    val countRatings: CountRatings? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("count_views")
    val countViews: Int? = null,
    @SerializedName("update_date")
    val updateDate: String? = null,
    @SerializedName("searchable")
    val searchable: String? = null,
    @SerializedName("create_by_ssoid")
    val createBySsoid: Any? = null,
    @SerializedName("source_url")
    val sourceUrl: Any? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("count_likes")
    val countLikes: Int? = null,
    @SerializedName("create_by")
    val createBy: Any? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("lang")
    val lang: String? = null,
    @SerializedName("original_id")
    val originalId: String? = null,
    @SerializedName("create_date")
    val createDate: String? = null,
    @SerializedName("update_by")
    val updateBy: String? = null,
    @SerializedName("expire_date")
    val expireDate: String? = null,
    @SerializedName("publish_date")
    val publishDate: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("discount_info")
    val discountInfo: String? = null,
    @SerializedName("privilege_list")
    val privilegeList: List<String>? = null,
    @SerializedName("gallery")
    val galleryList: List<String>? = null,
    @SerializedName("rating_detail")
    val ratingDetail: List<RatingData>? = null
)
