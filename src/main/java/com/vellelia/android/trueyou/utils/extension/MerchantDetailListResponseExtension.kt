/*
 * Maps the merchant list response into MerchantDetailModel items, one for each entry in datas.
 * Special deals are built from bare privilege ids, and the first gallery entry becomes the
 * merchant's gallery id.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.merchantDetailList.Data
import com.vellelia.android.trueyou.api.response.merchantDetailList.MerchantDetailListResponse
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.SpecialDealModel

/**
 * Each id string in privilegeList becomes a PrivilegeModel with only its id set; a null receiver
 * or null list gives an empty list.
 */
fun Data?.getPrivilege(): List<PrivilegeModel> {
    val items = mutableListOf<PrivilegeModel>()
    this?.privilegeList?.forEach {
        items.add(PrivilegeModel(
            privilegeId = it
        ))
    }
    return items
}

fun Data?.getGalleryId(): String {
    return this?.gallery?.firstOrNull() ?: ""
}

/**
 * Special deals wrap those id-only privileges with ButtonType.NONE; missing fields fall back to
 * empty strings.
 */
fun Data?.mapToMerchantDetail(): MerchantDetailModel {
    val thumbImage = this?.thumbList?.toImageInfo() ?: ImageInfo()
    return MerchantDetailModel(
        merchantId = this?.id ?: "",
        merchantTitle = this?.title ?: "",
        merchantInfo = thumbImage,
        merchantGalleryId = this.getGalleryId(),
        merchantSpecialDealList = this.getPrivilege().map { SpecialDealModel(it, SpecialDealModel.ButtonType.NONE) },
        merchantDiscount = this?.discountInfo ?: ""
    )
}

fun MerchantDetailListResponse.toListMerchantDetail(): List<MerchantDetailModel> {
    return datas?.map { it.mapToMerchantDetail() } ?: emptyList()
}
