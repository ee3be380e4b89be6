/*
 * Holds one article's detail record as Gson reads it from JSON, with each property bound to its
 * snake_case key by SerializedName and the thumbnail list held in the shared ThumbList type.
 */
package com.vellelia.android.trueyou.api.response.articleDetail

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Every parameter has a null default, so Kotlin also emits a no-argument constructor and any key
 * missing from the JSON leaves its property null. Properties typed Any?, such as the counts, tags
 * and expire_date, take whatever JSON shape arrives, so callers must check the runtime type before
 * casting.
 */
data class Data
(@SerializedName("article_category") val articleCategory: Any? = null,
 @SerializedName("update_by_ssoid") val updateBySsoid: String? = null,
 @SerializedName("thumb") val thumb: String? = null,
 @SerializedName("thumb_list") val thumbList: ThumbList? = null,
 @SerializedName("title") val title: String? = null,
 @SerializedName("count_views") val countViews: Any? = null,
 @SerializedName("update_date") val updateDate: String? = null,
 @SerializedName("searchable") val searchable: String? = null,
 @SerializedName("create_by_ssoid") val createBySsoid: String? = null,
 @SerializedName("source_url") val sourceUrl: Any? = null,
 @SerializedName("tags") val tags: Any? = null,
 @SerializedName("count_likes") val countLikes: Any? = null,
 @SerializedName("create_by") val createBy: String? = null,
 @SerializedName("expire_date") val expireDate: Any? = null,
 @SerializedName("content_type") val contentType: String? = null,
 @SerializedName("id") val id: String? = null,
 @SerializedName("detail") val detail: String? = null,
 @SerializedName("lang") val lang: String? = null,
 @SerializedName("original_id") val originalId: Any? = null,
 @SerializedName("create_date") val createDate: String? = null,
 @SerializedName("update_by") val updateBy: String? = null,
 @SerializedName("publish_date") val publishDate: String? = null,
 @SerializedName("count_ratings") val countRatings: Any? = null,
 @SerializedName("status") val status: String? = null)
