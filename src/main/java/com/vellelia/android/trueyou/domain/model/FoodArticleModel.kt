package com.vellelia.android.trueyou.domain.model

/**
 * One food article; url opens the article page. A data class, so lists compare by content.
 */
data class FoodArticleModel(
    val id: String,
    val title: String,
    val detail: String,
    val thumbnailUrl: String?,
    val url: String
)
