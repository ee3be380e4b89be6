/*
 * Holds food article shelf settings from Firebase: a display limit, a detail URL, a shelf id and
 * Thai and English titles, each bound to a snake_case key.
 */
package com.vellelia.android.trueyou.firebase.model.foodarticle

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * A plain class rather than a data class, so instances compare by identity; displayLimit is Long
 * because integers from the database deserialize as Long.
 */
@IgnoreExtraProperties
class FoodArticleConfigResponse(
    @get:PropertyName("display_limit")
    @set:PropertyName("display_limit")
    var displayLimit: Long? = null,

    @get:PropertyName("food_detail_url")
    @set:PropertyName("food_detail_url")
    var foodDetailUrl: String? = null,

    @get:PropertyName("shelf_id")
    @set:PropertyName("shelf_id")
    var shelfId: String? = null,

    @get:PropertyName("title_en")
    @set:PropertyName("title_en")
    var titleEn: String? = null,

    @get:PropertyName("title_th")
    @set:PropertyName("title_th")
    var titleTh: String? = null
)
