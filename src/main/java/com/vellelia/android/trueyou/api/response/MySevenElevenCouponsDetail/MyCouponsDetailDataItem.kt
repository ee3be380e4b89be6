/*
 * Maps one coupon detail record from a JSON reply into a flat data class that Gson fills by
 * reflection, matching each backing field to the key named in its annotation. Text fields are
 * String, thumbList nests a MyCouponsThumbItem, and the fields typed Any hold whatever JSON value
 * arrives.
 */
package com.vellelia.android.trueyou.api.response.MySevenElevenCouponsDetail

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, which gives the class a no-argument constructor on the JVM, so
 * keys absent from the reply stay null. For an Any field Gson picks the runtime type from the JSON
 * itself: a string stays a String, a number becomes a Double, an object a map and an array a list,
 * so count_views sent as 12 reads back as 12.0 and callers must check the type before use. Dates
 * such as create_date and expire_date remain raw strings, with no parsing or format check here.
 * Equality compares all 26 properties.
 */
data class MyCouponsDetailDataItem(@field:SerializedName("update_by_ssoid")
                              val updateBySsoid: Any? = null,

                              @field:SerializedName("thumb")
                              val thumb: String? = null,

                              @field:SerializedName("thumb_list")
                              val thumbList: MyCouponsThumbItem? = null,

                              @field:SerializedName("title")
                              val title: String? = null,

                              @field:SerializedName("count_views")
                              val countViews: Any? = null,

                              @field:SerializedName("source_url")
                              val sourceUrl: Any? = null,

                              @field:SerializedName("create_by")
                              val createBy: Any? = null,

                              @field:SerializedName("content_type")
                              val contentType: String? = null,

                              @field:SerializedName("id")
                              val id: String? = null,

                              @field:SerializedName("lang")
                              val lang: String? = null,

                              @field:SerializedName("create_date")
                              val createDate: String? = null,

                              @field:SerializedName("update_by")
                              val updateBy: Any? = null,

                              @field:SerializedName("article_category")
                              val articleCategory: Any? = null,

                              @field:SerializedName("howto")
                              val howto: String? = null,

                              @field:SerializedName("update_date")
                              val updateDate: String? = null,

                              @field:SerializedName("searchable")
                              val searchable: String? = null,

                              @field:SerializedName("create_by_ssoid")
                              val createBySsoid: Any? = null,

                              @field:SerializedName("tags")
                              val tags: Any? = null,

                              @field:SerializedName("count_likes")
                              val countLikes: Any? = null,

                              @field:SerializedName("condition")
                              val condition: String? = null,

                              @field:SerializedName("expire_date")
                              val expireDate: String? = null,

                              @field:SerializedName("detail")
                              val detail: String? = null,

                              @field:SerializedName("original_id")
                              val originalId: Any? = null,

                              @field:SerializedName("publish_date")
                              val publishDate: String? = null,

                              @field:SerializedName("status")
                              val status: String? = null,

                              @field:SerializedName("term_and_condition")
                              val termAndCondition: String? = null)
