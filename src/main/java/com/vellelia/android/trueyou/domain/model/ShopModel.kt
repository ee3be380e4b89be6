/*
 * Immutable data holder for one shop, keeping English and Thai names side by side with the
 * language currently selected.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.LanguageType

data class ShopModel(
        val id: String,
        val nameEn: String,
        val nameTh: String,
        val subcategoryNameTH: String,
        val reward: String,
        val rating: Double,
        val reviewCount: Long,
        val thumbnailUrl: String,
        val currentLang: LanguageType
)
