/*
 * Models one entry of the merchant detail response as a Gson-mapped data class. Each property is
 * bound to its JSON key through a field-level SerializedName, and TrueBonusMerchantResponse holds
 * a list of these entries under its data key. Nothing here parses or checks values: the dates stay
 * raw strings, and the counts and lists are passed through exactly as they arrive.
 */
package com.vellelia.android.trueyou.api.response.truebonusMerchantDetail

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * call, and keys missing from the JSON stay null instead of failing. The four Any? properties take
 * whatever JSON shape arrives. Under Gson's default handling a number becomes a Double, an object
 * becomes a map and an array becomes a list, so callers must check the type before they use these
 * values.
 */
data class DataItem(

        @field:SerializedName("update_by_ssoid")
        val updateBySsoid: String? = null,

        @field:SerializedName("thumb")
        val thumb: String? = null,

        @field:SerializedName("privilege_list")
        val privilegeList: List<String>? = null,

        @field:SerializedName("thumb_list")
        val thumbList: ThumbList? = null,

        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("count_views")
        val countViews: Int? = null,

        @field:SerializedName("source_url")
        val sourceUrl: Any? = null,

        @field:SerializedName("create_by")
        val createBy: String? = null,

        @field:SerializedName("content_type")
        val contentType: String? = null,

        @field:SerializedName("id")
        val id: String? = null,

        @field:SerializedName("lang")
        val lang: String? = null,

        @field:SerializedName("create_date")
        val createDate: String? = null,

        @field:SerializedName("update_by")
        val updateBy: String? = null,

        @field:SerializedName("article_category")
        val articleCategory: List<String>? = null,

        @field:SerializedName("enable_date")
        val enableDate: Any? = null,

        @field:SerializedName("update_date")
        val updateDate: String? = null,

        @field:SerializedName("searchable")
        val searchable: String? = null,

        @field:SerializedName("create_by_ssoid")
        val createBySsoid: String? = null,

        @field:SerializedName("tags")
        val tags: List<String>? = null,

        @field:SerializedName("count_likes")
        val countLikes: Int? = null,

        @field:SerializedName("expire_date")
        val expireDate: Any? = null,

        @field:SerializedName("detail")
        val detail: String? = null,

        @field:SerializedName("original_id")
        val originalId: String? = null,

        @field:SerializedName("publish_date")
        val publishDate: String? = null,

        @field:SerializedName("count_ratings")
        val countRatings: Any? = null,

        @field:SerializedName("status")
        val status: String? = null
)
