/*
 * Builds RedeemHistoryData rows from a redeemed campaign and turns stored rows back into read
 * models. There are two write paths, one for merchant redemptions and one for privilege
 * redemptions. Each path copies the privilege fields from applyCampaignModel.privilegeModel and
 * stores the card type as an enum name. Each path also serializes image info to a JSON string with
 * Gson and tags the row with a HistoryItemType value. The read path parses that JSON and those
 * values back. It then sorts rows by age into kept and expired lists.
 */
package com.vellelia.android.trueyou.mapper

import com.google.gson.Gson
import com.vellelia.android.trueyou.common.HistoryItemType
import com.vellelia.android.trueyou.common.ImageCardType
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.database.RedeemHistoryData
import com.vellelia.android.trueyou.domain.model.wrapper.RedeemHistoryReadData
import com.vellelia.android.trueyou.domain.model.wrapper.TrueMerchantHistoryWrapper
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.UserCardUtils

object DatabaseMapper {

    /**
     * Writes the privilege banner into merchantModel.merchantInfo in place and returns that same
     * object, so the caller's merchant model is changed too.
     */
    private fun mapImageInfoMerchant(merchantModel: MerchantDetailModel,
                                     applyCampaignModel: ApplyCampaignModel): ImageInfo {
        merchantModel.merchantInfo.banner = applyCampaignModel.privilegeModel.privilegeImageInfo.banner
        return merchantModel.merchantInfo
    }

    /**
     * Merchant, coupon and privilege fields go into one row tagged truemerchant. imageInfo holds
     * the merchant's image info as JSON, with the banner swapped for the privilege banner.
     */
    fun mapRedeemForAddToDatabaseWithMerchant(ssoId: String,
                                      merchantModel: MerchantDetailModel,
                                      applyCampaignModel: ApplyCampaignModel,
                                      timeStamp: Long): RedeemHistoryData = RedeemHistoryData(
            ssoId = ssoId,
            merchantId = merchantModel.merchantId,
            merchantName = merchantModel.merchantTitle,
            cardType = UserCardUtils.checkImageCardType(applyCampaignModel.privilegeModel).name,
            privilegeName = applyCampaignModel.privilegeModel.privilegeTitle,
            privilegeId = applyCampaignModel.privilegeModel.privilegeId,
            privilegeRedeemPoint = applyCampaignModel.privilegeModel.privilegeRedeemPoint,
            couponMessage = applyCampaignModel.message,
            couponCode = applyCampaignModel.rewardCode,
            timeStamp = timeStamp,
            imageInfo = Gson().toJson(mapImageInfoMerchant(merchantModel, applyCampaignModel)),
            expireDate = applyCampaignModel.privilegeModel.privilegeExpire,
            historyType = HistoryItemType.truemerchant.mValue
    )

    /**
     * Merchant id and name are stored as empty strings. Image info comes from the privilegeModel
     * argument, while title, id, points and expiry come from applyCampaignModel.privilegeModel.
     */
    fun mapRedeemForAddToDatabaseWithPrivilege(ssoId: String,
                                               privilegeModel: PrivilegeModel,
                                               applyCampaignModel: ApplyCampaignModel,
                                               timeStamp: Long): RedeemHistoryData = RedeemHistoryData(
            ssoId = ssoId,
            merchantId = "",
            merchantName = "",
            cardType = UserCardUtils.checkImageCardType(applyCampaignModel.privilegeModel).name,
            privilegeName = applyCampaignModel.privilegeModel.privilegeTitle,
            privilegeId = applyCampaignModel.privilegeModel.privilegeId,
            privilegeRedeemPoint = applyCampaignModel.privilegeModel.privilegeRedeemPoint,
            couponMessage = applyCampaignModel.message,
            couponCode = applyCampaignModel.rewardCode,
            timeStamp = timeStamp,
            imageInfo = Gson().toJson(privilegeModel.privilegeImageInfo),
            expireDate = applyCampaignModel.privilegeModel.privilegeExpire,
            historyType = HistoryItemType.trueprivilege.mValue
    )

    /**
     * Checks each row against currentTimeStamp with DateTimeUtils.isDateWithin6MonthsRange. Rows
     * in range are decoded into RedeemHistoryReadData, and the rest are returned unchanged as
     * listMerchantDelete. Both lists keep the input order, and an empty input gives two empty
     * lists.
     */
    fun mapRedeemHistoryToUsed(redeemData: List<RedeemHistoryData>, currentTimeStamp: Long): TrueMerchantHistoryWrapper {
        val used = ArrayList<RedeemHistoryReadData>()
        val expired = ArrayList<RedeemHistoryData>()

        for (redeemHistory in redeemData) {
            if (DateTimeUtils.isDateWithin6MonthsRange(redeemHistory.timeStamp, currentTimeStamp)) {
                // Gson returns null for null or empty JSON, so such rows get a blank ImageInfo
                // instead of failing here.
                val imageInfo = Gson().fromJson(redeemHistory.imageInfo, ImageInfo::class.java) ?: ImageInfo()
                used.add(
                        RedeemHistoryReadData(
                                ssoId = redeemHistory.ssoId,
                                merchantId = redeemHistory.merchantId,
                                merchantName = redeemHistory.merchantName,
                                cardType = ImageCardType.fromValueOf(redeemHistory.cardType),
                                privilegeName = redeemHistory.privilegeName,
                                privilegeId = redeemHistory.privilegeId,
                                privilegeRedeemPoint = redeemHistory.privilegeRedeemPoint,
                                couponMessage = redeemHistory.couponMessage,
                                couponCode = redeemHistory.couponCode,
                                timeStamp = redeemHistory.timeStamp,
                                imageInfo = imageInfo,
                                expireDate = redeemHistory.expireDate,
                                historyType = HistoryItemType.tranValueOf(redeemHistory.historyType)
                        )
                )
            } else {
                // Out-of-range rows are left undecoded, keeping them in the stored form.
                expired.add(redeemHistory)
            }
        }

        return TrueMerchantHistoryWrapper(
                listMerchant = used,
                listMerchantDelete = expired)
    }

    /**
     * This no-argument overload always returns a new empty list.
     */
    fun mapRedeemHistoryToUsed(): List<RedeemHistoryReadData> = arrayListOf()
}
