/*
 * Maps a privilege list response to PrivilegeModel objects in response order, skipping entries
 * without an id and filling missing strings with empty text. It follows the single-detail mapping
 * but takes the merchant name and discount info from each item. A null data list yields an empty
 * list.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.api.response.privilegeDetails.PrivilegeDetailsResponse

fun PrivilegeDetailsResponse.mapToPrivilegeModelList(): List<PrivilegeModel> {
    val privilegeList = mutableListOf<PrivilegeModel>()
    this.data?.forEach {
        // Entries lacking an id are dropped, so the result can be shorter than data.
        if (it.id != null) {
            privilegeList.add(
                PrivilegeModel(it.id,
                    it.title ?: "",
                    it.detail ?: "",
                    it.termAndCondition ?: "",
                    it.contentType ?: "",
                    it.info?.merchantName ?: "",
                    it.status ?: "",
                    it.campaignCode ?: "",
                    CampaignType.tranValueOf(it.campaignType ?: ""),
                    (it.showRedeemButton?.toUpperCase() ?: "") == FLAG_YES,
                    false,
                    it.cardType.getCardType(),
                    it.articleCategory?.filterNotNull() ?: listOf(),
                    it.expireDate ?: "",
                    it.redeemPoint ?: "",
                    it.thumbList?.toImageInfo() ?: ImageInfo(),
                    it.discountInfo ?: "")
            )
        }
    }

    return privilegeList
}

private const val FLAG_YES: String = "Y"
