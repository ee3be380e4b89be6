/*
 * Builds a shop model from one shop list entry, keeping both the English and the Thai names along
 * with the requested language.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.shoplist.Data
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.ShopModel

fun Data.toShopModel(language: String): ShopModel {
    // The !! throws if the master id is missing. Missing or unparsable rating and review-count
    // strings fall back to 0.0 and 0.
    val shopModel = ShopModel(
        id = this.masterId!!,
        nameEn = this.masternameEn ?: "",
        nameTh = this.masternameTh ?: "",
        subcategoryNameTH = this.subcatNameTh ?: "",
        reward = this.reward ?: "",
        rating = this.rateall?.toDoubleOrNull() ?: 0.0 ,
        reviewCount = this.reviewCount?.toLongOrNull() ?: 0L,
        thumbnailUrl = this.hilightPic ?: "",
        currentLang = LanguageType.tranValueOf(language)
    )
    return shopModel
}
