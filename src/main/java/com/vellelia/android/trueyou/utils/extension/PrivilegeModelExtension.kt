/*
 * Derives other models and eligibility checks from a PrivilegeModel: a FavoriteModel of type
 * PRIVILEGE, a FreeStuffModel copy, and two category and card-type tests.
 * isAllowForNonTrueCustomer builds on is24Catalog, and checkShowPoint in the detail model
 * extension also calls is24Catalog.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.CardType
import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffModel

fun PrivilegeModel.applyToFavoriteModel(isFavorite: Boolean): FavoriteModel {
    // The expiry timestamp is left empty; only the expire date string is carried over.
    return FavoriteModel(
        dscFavoriteId = this.privilegeId,
        dscFavoriteTitle = this.privilegeTitle,
        dscFavoriteDetail = this.privilegeDetail,
        isFavorite = isFavorite,
        dscFavoriteImageInfo = this.privilegeImageInfo,
        dscFavoriteExpireTs = "",
        dscFavoriteExpireDate = this.privilegeExpire,
        dscFavoriteType = FavoriteItemType.PRIVILEGE)
}

fun PrivilegeModel.toFreeStuffModel(): FreeStuffModel {
    val temp = FreeStuffModel()
    temp.id = this.privilegeId
    temp.title = this.privilegeTitle
    temp.detail = this.privilegeDetail
    temp.imageInfo = this.privilegeImageInfo
    temp.redeemPoint = this.privilegeRedeemPoint
    temp.expiredDate = this.privilegeExpire
    // The privilege type name is stored as the free stuff condition.
    temp.condition = this.privilegeTypeName
    temp.discountInfo = this.privilegeDiscountInfo
    return temp
}

fun PrivilegeModel.is24Catalog(): Boolean {
    // True only when privilegeCategory contains the exact "24catalog" entry.
    return this.privilegeCategory.contains(CATEGORY_24CATALOG)
}

fun PrivilegeModel.isAllowForNonTrueCustomer(): Boolean {
    // Allowed only outside 24catalog and when there are no card types, the campaign is POINT, or
    // OPEN_DEAL is listed; == true turns a null list result into false.
    return !this.is24Catalog() &&
    (this.privilegeCardTypeList.isNullOrEmpty() ||
    this.privilegeCampaignType == CampaignType.POINT ||
    this.privilegeCardTypeList?.contains(CardType.OPEN_DEAL) == true)
}

private const val CATEGORY_24CATALOG = "24catalog"
