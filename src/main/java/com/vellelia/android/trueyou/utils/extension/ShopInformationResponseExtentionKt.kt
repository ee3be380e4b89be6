/*
 * Converts a shop information response into a list of shop information models, one for each
 * non-null item.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.shopinformation.DataItem
import com.vellelia.android.trueyou.api.response.shopinformation.ShopInformationResponse
import com.vellelia.android.trueyou.domain.model.ShopInformationModel

fun DataItem.applyToShopInfoModel(): ShopInformationModel {
    // Missing text fields become empty strings, while a missing location stays null instead of
    // being converted.
    val model = ShopInformationModel(
        id = this.id ?: "",
        title = this.title ?: "",
        websiteUrl = this.info?.websiteUrl ?: "",
        address = this.address ?: "",
        location = this.location?.let {
            it.toLatLng()
        },
        tel = this.info?.telNo ?: "",
        detail = this.detail ?: ""
    )
    return model
}

fun ShopInformationResponse.applyToUse(): List<ShopInformationModel> {
    // Null items are skipped before mapping, and a missing data list yields an empty list.
    return this.data?.filterNotNull()?.map { shopInformation ->
        shopInformation.applyToShopInfoModel()
    } ?: emptyList()
}
