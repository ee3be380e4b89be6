/*
 * Turns history and favorite responses into display models. Merchant, bonus and point records each
 * become HistoryModel rows tagged with a historyType, and the mapHistory overloads merge those
 * lists into one timeline, newest first. The favorite mappers build FavoriteModel lists, and one
 * of them drops favorites that match no coupon id. All functions live in the companion object and
 * keep no state, so they can be called in any order.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.MySevenElevenCouponsDetail.MySevenElevenCouponDetailResponse
import com.vellelia.android.trueyou.api.response.mystaff.history.TrueBonusAndPointHistoryResponse
import com.vellelia.android.trueyou.common.HistoryItemType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.HistoryModel
import com.vellelia.android.trueyou.domain.model.wrapper.RedeemHistoryReadData
import com.vellelia.android.trueyou.utils.DateTimeUtils
import java.text.ParseException

class MyStaffMapper {
    companion object {
        /**
         * Adds merchant, then bonus, then point entries, so rows with equal historyDate keep that
         * order under the stable descending sort; empty lists are just skipped.
         */
        fun mapHistory(listMerchant: List<HistoryModel>, listTrueBonus: List<HistoryModel>, listTruePoint: List<HistoryModel>): List<HistoryModel> {
            val listToUse = ArrayList<HistoryModel>()
            if (listMerchant.isNotEmpty())
                listToUse.addAll(listMerchant)
            if (listTrueBonus.isNotEmpty())
                listToUse.addAll(listTrueBonus)
            if (listTruePoint.isNotEmpty())
                listToUse.addAll(listTruePoint)

            return listToUse.sortedByDescending { it.historyDate }
        }

        fun mapHistory(listMerchant: List<HistoryModel>, listTruePoint: List<HistoryModel>): List<HistoryModel> {
            val listToUse = ArrayList<HistoryModel>()
            if (listMerchant.isNotEmpty())
                listToUse.addAll(listMerchant)
            if (listTruePoint.isNotEmpty())
                listToUse.addAll(listTruePoint)

            return listToUse.sortedByDescending { it.historyDate }
        }

        @Throws(ParseException::class)
        fun mapTrueBonusHistory(trueBonusResponse: List<TrueBonusAndPointHistoryResponse>): List<HistoryModel> {
            val listToUse = ArrayList<HistoryModel>(trueBonusResponse.size)
            for (arg in trueBonusResponse) {
                // Only campaignId, description and date come from the response; title and reward
                // code stay blank, points stay zero and the type is always truebonus.
                val historyModel = HistoryModel(
                    historyId = arg.campaignId.toString(),
                    historyTitle = "",
                    historyDetail = arg.campaignDescription ?: "",
                    historyDate = DateTimeUtils.convertTimeStampFromDateString(arg.date
                            ?: ""),
                    historyPointToUsed = 0,
                    historyRewardCode = "",
                    historyRedeemMerchant = null,
                    historyType = HistoryItemType.truebonus)
                listToUse.add(historyModel)
            }
            return listToUse
        }

        @Throws(ParseException::class)
        fun mapTruePointHistory(truePointResponse: List<TrueBonusAndPointHistoryResponse>): List<HistoryModel> {

            // Drops records whose points are null or zero, so negative values pass; for example
            // points 0, null, 50 and -20 give two rows.
            val truePointArgs = truePointResponse.filter { it.points != 0 && it.points != null }

            return truePointArgs.map {
                val historyModel = HistoryModel(
                    historyId = "",
                    historyTitle = "",
                    historyDetail = it.campaignDescription ?: "",
                    historyDate = DateTimeUtils.convertTimeStampFromDateString(it.date
                            ?: ""),
                    historyPointToUsed = it.points ?: 0,
                    historyRewardCode = "",
                    historyRedeemMerchant = null,
                    historyType = HistoryItemType.truepoint)
                return@map historyModel
            }
        }

        fun mapMerchantHistory(listMerchant: List<RedeemHistoryReadData>): List<HistoryModel> {
            val listToUse = ArrayList<HistoryModel>()
            val merchantIterator = listMerchant.iterator()
            while (merchantIterator.hasNext()) {
                val merchantHistory = merchantIterator.next()
                // An empty string becomes 0, and anything else goes through toInt, which throws
                // NumberFormatException on text such as "10.5"; "150" gives 150.
                val privilegeRedeemPoint = if (merchantHistory.privilegeRedeemPoint.isNotEmpty()) merchantHistory.privilegeRedeemPoint.toInt() else 0
                listToUse.add(HistoryModel(
                    historyTitle = merchantHistory.merchantName,
                    historyImageInfo = merchantHistory.imageInfo,
                    historyId = merchantHistory.merchantId,
                    historyDetail = merchantHistory.privilegeName,
                    historyExpireDate = merchantHistory.expireDate,
                    historyPointToUsed = privilegeRedeemPoint,
                    historyDate = merchantHistory.timeStamp,
                    historyRedeemMerchant = merchantHistory,
                    historyMessage = merchantHistory.couponMessage,
                    historyRewardCode = merchantHistory.couponCode,
                    historyType = merchantHistory.historyType
                ))
            }

            return listToUse
        }

        /**
         * Overload with no input, always an empty list.
         */
        fun mapMerchantHistory(): List<HistoryModel> {
            return emptyList()
        }

        fun mapToUse(favoriteItemList: MutableList<FavoriteModel>?, listFavoriteSeverFilterTmp: List<FavoriteModel>?, sevenCouponResponse: MySevenElevenCouponDetailResponse?): List<FavoriteModel> {
            val listToUse = ArrayList<FavoriteModel>()
            // Keyed by dscFavoriteId, so for duplicate ids only the last favorite survives.
            val favoritesById = HashMap<String, FavoriteModel>()
            if (favoriteItemList != null) {
                for (u in favoriteItemList) {
                    favoritesById[u.dscFavoriteId] = u
                }
            }
            // Favorites are added only when both the coupon data and the filter list are non-null;
            // if either is null the result is empty even when favorites exist.
            sevenCouponResponse?.data?.let { couponDetailList ->
                listFavoriteSeverFilterTmp?.let { favorList ->
                    if (favorList.size > couponDetailList.size) {
                        favorList.forEach { favoriteItem ->
                            val coupon = couponDetailList.filter { it?.id == favoriteItem.dscFavoriteId }
                            if (coupon.isEmpty()) {
                                favoritesById.remove(favoriteItem.dscFavoriteId)
                            }
                        }
                    }
                    listToUse.addAll(ArrayList(favoritesById.values))
                }
            }

            // Sorting by expire date and then reversing puts the latest expiry first; HashMap
            // order is unspecified, so equal dates have no fixed order.
            return listToUse.sortedBy { it.dscFavoriteExpireDate }.reversed().toList()
        }

        /**
         * Copies the given list; null gives an empty list.
         */
        fun mapToUse(listFavoriteMerchantFilter: MutableList<FavoriteModel>?): List<FavoriteModel> {
            val listToUse = ArrayList<FavoriteModel>()
            listFavoriteMerchantFilter?.let { listToUse.addAll(it) }
            return listToUse
        }
    }
}
