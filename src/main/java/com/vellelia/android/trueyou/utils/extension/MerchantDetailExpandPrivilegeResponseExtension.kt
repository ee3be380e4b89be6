/*
 * Converts the expanded-privilege merchant response into domain models. mapToPrivilegeDetailModel
 * drives the flow: mapToPrivilegeModelList turns the raw privilege list into PrivilegeModel items,
 * and each item is paired with a merchant model built from the same response data. Missing fields
 * fall back to empty strings, empty lists or default objects. applyToUse separately turns rating
 * entries into review models.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.Merchant
import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.MerchantDetailExpandPrivilegeResponse
import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.Privilege
import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.RatingDetail
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeInfoModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.ReviewMerchantModel

import java.util.Locale

/**
 * The merchant model is rebuilt from the same data for every privilege, so all items carry equal
 * merchant values; null data yields an empty list.
 */
fun MerchantDetailExpandPrivilegeResponse.mapToPrivilegeDetailModel(): List<PrivilegeDetailModel> {
    return data?.privilegeList.mapToPrivilegeModelList().map {
        PrivilegeDetailModel(
            merchantDetail = this.data?.mapToMerchantDetailModel()?: MerchantDetailModel(),
            privilegeModel = it
        )
    }
}

/**
 * Privileges whose id is null or empty are dropped first, so a list of three with one blank id
 * gives two models.
 */
fun List<Privilege>?.mapToPrivilegeModelList(): List<PrivilegeModel> {
    if(this == null) return listOf()
    val validPrivilegeList = this.filter { !it.id.isNullOrEmpty() }
    // The redeem button shows only when showRedeemButton upper-cases to FLAG_YES, so "y" counts as
    // true and null as false.
    return validPrivilegeList.map {
        PrivilegeModel(
            privilegeId = it.id ?: "",
            privilegeTitle = it.title ?: "",
            privilegeDetail = it.detail ?: "",
            privilegeTermAndCondition = it.termAndCondition ?: "",
            privilegeImageInfo = it.thumbList?.toImageInfo() ?: ImageInfo(),
            privilegeContentType = it.contentType ?: "",
            privilegeStatus = it.status ?: "",
            privilegeCampaignCode = it.campaignCode ?: "",
            privilegeCampaignType = CampaignType.tranValueOf(it.campaignType ?: ""),
            privilegeIsShowRedeemButton = if(it.showRedeemButton?.toUpperCase() ?: "" == FLAG_YES)
                true
            else
                false,
            privilegeCardTypeList = it.cardType.getCardType(),
            privilegeCategory = it.articleCategory ?: listOf(),
            privilegeExpire = it.expireDate ?: "",
            privilegeRedeemPoint = it.redeemPoint ?: "",
            privilegeProductId = it.productId ?: "",
            privilegeDiscountInfo = it.discountInfo ?: "",
            privilegeInfo = it.mapPrivilegeInfo()
        )
    }
}

/**
 * Returns a default PrivilegeInfoModel when info is null; otherwise each string goes through
 * removeSpace, and null becomes empty.
 */
private fun Privilege.mapPrivilegeInfo() : PrivilegeInfoModel {
    val privilegeInfo = this.info
    return if(privilegeInfo != null){
        // Lower-casing with the default locale lets case differences in the source still match
        // FLAG_WE_FRESH.
        val subUseCampaignType = privilegeInfo.subCampaignType?.removeSpace()?.toLowerCase(Locale.getDefault())
        val isSpecialDeal = subUseCampaignType == FLAG_WE_FRESH
        val subCampaignType = privilegeInfo.subCampaignType?.removeSpace() ?: ""
        val merchantId = privilegeInfo.merchantId?.removeSpace() ?: ""
        val productId = privilegeInfo.productId?.removeSpace() ?: ""
        PrivilegeInfoModel(
            isWeFresh = isSpecialDeal,
            subCampaignType = subCampaignType,
            merchantId = merchantId,
            productId = productId
        )
    }else{
        PrivilegeInfoModel()
    }
}

/**
 * A null merchant gives an empty id and title with a default ImageInfo.
 */
fun Merchant?.mapToMerchantDetailModel(): MerchantDetailModel {
    val thumbImage = this?.thumbList?.toImageInfo() ?: ImageInfo()
    return MerchantDetailModel(
        merchantId = this?.id ?: "",
        merchantTitle = this?.title ?: "",
        merchantInfo = thumbImage
    )
}

/**
 * Each rating becomes one review model, in the same order; missing ids, dates or events fields
 * become empty strings.
 */
fun List<RatingDetail>.applyToUse(): List<ReviewMerchantModel> =
    this.map {
        ReviewMerchantModel(
            id = it.id.orEmpty(),
            uuid = it.uuid.orEmpty(),
            createDate = it.createDate.orEmpty(),
            comment = it.events?.comment.orEmpty(),
            rating = it.events?.rating.orEmpty(),
            ssoid = it.events?.ssoid.orEmpty(),
            title = it.events?.title.orEmpty(),
            displayName = it.events?.displayName.orEmpty()
        )
    }

/**
 * Lower-case value that the processed sub campaign type must equal for isWeFresh.
 */
private const val FLAG_WE_FRESH = "wefresh"
/**
 * Upper-cased showRedeemButton value that turns the redeem button on.
 */
private const val FLAG_YES = "Y"
