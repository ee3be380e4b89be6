/*
 * Holds one review as an immutable record with no defaults, so every field must be supplied.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.LanguageType

/**
 * The rating is a Double here, while the merchant review keeps it as a string.
 */
data class ReviewModel(
    val id: String,
    val phoneNumber: String,
    val date: String,
    val ratingAll: Double,
    val imageList: List<String>,
    val review: String,
    val favoriteMenu: String,
    val languageType: LanguageType
)
