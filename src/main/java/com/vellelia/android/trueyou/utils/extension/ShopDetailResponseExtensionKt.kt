/*
 * Maps a shop detail response into the shop detail model. It picks the name by language and turns
 * the rating strings and the pipe-delimited facility string into typed values.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.shopdetail.shop.ShopDetailResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.ShopDetailModel

fun ShopDetailResponse.toShopDetailModel(languageType: LanguageType): ShopDetailModel {
    // The !! throws if the response has no data, so callers may only pass responses whose data is
    // present.
    val data = this.data!!
    // Holds the Thai name for THAI; DEFAULT falls back to English.
    val masterName = when (languageType) {
        LanguageType.DEFAULT,
        LanguageType.ENGLISH -> {
            data.masternameEn ?: ""
        }
        LanguageType.THAI -> {
            data.masternameTh ?: ""
        }
    }
    // Missing or unparsable ratings become 0.0, so "4.5" gives 4.5 and "n/a" gives 0.0. Facilities
    // "Wifi|Parking" give [Wifi, Parking].
    return ShopDetailModel(
        name =  masterName,
        ratingAll = data.rateall?.toDoubleOrNull() ?: 0.0 ,
        rating1 = data.rate1?.toDoubleOrNull() ?: 0.0,
        rating2 = data.rate2?.toDoubleOrNull() ?: 0.0,
        rating3 = data.rate3?.toDoubleOrNull() ?: 0.0,
        rating4 = data.rate4?.toDoubleOrNull() ?: 0.0,
        facilityList = data.facilities?.split("|") ?: emptyList()
    )
}
