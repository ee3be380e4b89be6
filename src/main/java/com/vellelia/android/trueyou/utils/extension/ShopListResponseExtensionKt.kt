package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.shoplist.Data
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.ShopModel

/**
 * Throws when masterId is null. An unparseable rating gives 0.0, an unparseable review count gives
 * 0.
 */
fun Data.toShopModel(language: String): ShopModel {
    val shopModel = ShopModel(
        masterId = this.masterId!!,
        masterNameEn = this.masternameEn ?: "",
        masterNameTh = this.masternameTh ?: "",
        subcatNameTh = this.subcatNameTh ?: "",
        reward = this.reward ?: "",
        rate = this.rateall?.toDoubleOrNull() ?: 0.0 ,
        reviewCount = this.reviewCount?.toLongOrNull() ?: 0L,
        hilightPic = this.hilightPic ?: "",
        language = LanguageType.tranValueOf(language)
    )
    return shopModel
}
