/*
 * Converts a privilege details response into PrivilegeModel items and filters them by campaign
 * type and card list. mapToUse walks the response data, skips entries that have no id or that
 * checkCardType rejects, and fills missing text fields with empty strings. mapCardType turns card
 * strings into CardType values, both for that filter and for the model's card list.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.privilegeDetails.PrivilegeDetailsResponse
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.CardType
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.utils.extension.toImageInfo

/**
 * Compared ignoring case; a null flag means the button is shown, and any other value hides it.
 */
private const val FLAG_SHOW_REDEEM_BUTTON = "Y"

class PrivilegeDetailMapper {

    companion object {
        fun mapToUse(privilegeDetailsResponse: PrivilegeDetailsResponse): List<PrivilegeModel> {
            val list = ArrayList<PrivilegeModel>()

            // A null data list gives an empty result.
            privilegeDetailsResponse.data?.forEach { it ->
                if (it.id != null) {
                    if (checkCardType(it.campaignType, it.cardType)) {
                        list.add(PrivilegeModel(
                                privilegeId = it.id!!,
                                privilegeTitle = it.title ?: "",
                                privilegeDetail = it.detail ?: "",
                                privilegeTermAndCondition = it.termAndCondition ?: "",
                                privilegeContentType = it.contentType ?: "",
                                privilegeStatus = it.status ?: "",
                                privilegeImageInfo = it.thumbList?.toImageInfo(it.thumb) ?: ImageInfo(),
                                privilegeCampaignCode = it.campaignCode ?: "",
                                privilegeCampaignType = CampaignType.tranValueOf(it.campaignType ?: ""),
                                privilegeIsShowRedeemButton = it.showRedeemButton?.equals(FLAG_SHOW_REDEEM_BUTTON, true)
                                        ?: true,
                                privilegeCardTypeList = mapCardType(it.cardType),
                                privilegeExpire = it.expireDate ?: "",
                                privilegeRedeemPoint = it.redeemPoint ?: ""
                        ))
                    }
                }
            }
            return list
        }

        /**
         * Null entries and a null list are skipped, so the result can be shorter than the input or
         * empty.
         */
        private fun mapCardType(cardType: List<String?>?): List<CardType> {
            val list = ArrayList<CardType>()
            cardType?.forEach { card ->
                card?.let { item ->
                    list.add(CardType.tranValueOf(item))
                }
            }
            return list
        }

        /**
            - ทุก Campain type = POINT ไม่ต้องเช็คบัตร
            - Campain type = DISCOUNT
            ใช้ได้ทุกบัตร ไม่ต้องเช็คบัตร
            ใช้เฉพาะ Black Card และ Red Card ผู้ที่ไม่ได้ Login หรือ Non Card ให้ลบออก
            ใช้เฉพาะ คน Non Card หรือ Non Login ให้ลบออก

         */
        private fun checkCardType(campaignType: String?, privilegeCardType: List<String?>?): Boolean {
            // POINT campaigns pass whatever cards they list.
            val campaignTypeUse = CampaignType.tranValueOf((campaignType ?: ""))

            if (campaignTypeUse == CampaignType.POINT) {
                return true
            }
            // try mapCard
            var countNormalCard = 0
            var countNonCard = 0
            var countPrivilegeCard = 0

            mapCardType(privilegeCardType).apply {
                // Every CardType other than BLACK, RED and NO_CARD counts as a normal card.
                forEach { arg ->
                    when (arg) {
                        CardType.BLACK,
                        CardType.RED
                        -> countPrivilegeCard++
                        CardType.NO_CARD -> countNonCard++
                        else -> countNormalCard++
                    }
                }
            }

            // && binds tighter than ||, so an entry is kept only when it has no normal card and
            // does not mix NO_CARD with BLACK or RED; for example [BLACK, RED] and [NO_CARD] pass,
            // [BLACK, NO_CARD] fails, and an empty or null list passes.
            return !(countNormalCard > 0 || countNonCard > 0 && countPrivilegeCard > 0)
        }
    }
}
