/*
 * Converts a single privilege detail response into a PrivilegeModel, replacing missing text fields
 * with empty strings and building a PrivilegeInfoModel from the optional info block. The result is
 * null when data or its id is absent, so callers must handle that case.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.privilegeDetail.DataItem
import com.vellelia.android.trueyou.api.response.privilegeDetail.PrivilegeDetailResponse
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.PrivilegeInfoModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import java.util.Locale

fun PrivilegeDetailResponse.applyToModel(): PrivilegeModel? {
    // Only data and id decide whether a model is built; null strings below become empty text.
    if (this.data != null && this.data.id != null) {
        // Arguments are positional: the sixth, which the list mapping fills with the merchant
        // name, stays empty here, and the redeem flag is true only for "Y" in either letter case.
        return PrivilegeModel(this.data.id,
            this.data.title ?: "",
            this.data.detail ?: "",
            this.data.termAndCondition ?: "",
            this.data.contentType ?: "",
            "",
            this.data.status ?: "",
            this.data.campaignCode ?: "",
            CampaignType.tranValueOf(this.data.campaignType ?: ""),
            (this.data.showRedeemButton?.toUpperCase() ?: "") == FLAG_YES,
            false,
            this.data.cardType.getCardType(),
            this.data.articleCategory?.filterNotNull() ?: listOf(),
            this.data.expireDate ?: "",
            this.data.redeemPoint ?: "",
            this.data.thumbList?.toImageInfo() ?: ImageInfo(),
            privilegeInfo = mapPrivilegeInfo(this.data),
            privilegeProductId = this.data.productId?: "")
    }
    return null
}

private fun mapPrivilegeInfo(data: DataItem): PrivilegeInfoModel {
    return if (data.info != null) {
        // isWeFresh is true when subCampaignType, after removeSpace and lowercasing, equals
        // "wefresh".
        val isWefresh = data.info.subCampaignType
            ?.removeSpace()
            ?.toLowerCase(Locale.getDefault()) == FLAG_WE_FRESH
        PrivilegeInfoModel(
            isWeFresh = isWefresh,
            subCampaignType = data.info.subCampaignType?.removeSpace() ?: "",
            merchantId = data.info.merchantId?.removeSpace() ?: "",
            productId = data.info.productId?.removeSpace() ?: ""
        )
    } else {
        // A response without an info block gets a default PrivilegeInfoModel.
        PrivilegeInfoModel()
    }
}

private const val FLAG_WE_FRESH = "wefresh"
private const val FLAG_YES: String = "Y"
