/*
 * Builds a FoodArticleModel whose url is the given base concatenated directly with the item id.
 * The id must be non-null, or the !! operator throws a NullPointerException.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.foodarticle.ShelfItem
import com.vellelia.android.trueyou.domain.model.FoodArticleModel

fun ShelfItem.toFoodArticle(baseFoodArticleUrl: String): FoodArticleModel {
    return FoodArticleModel(
            id = this.id!!,
            title = this.title ?: "",
            detail = this.detail ?: "",
            thumbnailUrl = this.thumb,
            url = baseFoodArticleUrl + this.id
    )
}
