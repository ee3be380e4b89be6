/*
 * Converts the two customer-info API responses into the app's UserInfoModel. The XML variant trims
 * spaces from each text field and parses numbers with a fallback of zero. It builds its points
 * block through toTruePointInfo, which mapToUse calls. The other variant copies typed fields and
 * fills a TrueCardInfo from the nested card object.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.userinfo.CustomerInfoResponse
import com.vellelia.android.trueyou.api.response.userinfo.CustomerInfoXMLResponse
import com.vellelia.android.trueyou.common.UserCardType
import com.vellelia.android.trueyou.domain.model.TrueCardInfo
import com.vellelia.android.trueyou.domain.model.UserInfoModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointHistory
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo

/**
 * CustomerInfoXMLResponse Extension
 */

/**
 * @return Change type from CustomerInfoXMLResponse to UserInfoModel
 */
fun CustomerInfoXMLResponse.mapToUse(): UserInfoModel {
    val cardNumber = data?.thaiId?.removeSpace() ?: ""
    // If isTrue is missing, the chain yields null, and the nullable equals returns false. So a
    // missing flag maps to false, while "y" maps to true.
    val isTrueType = data?.isTrue?.removeSpace()?.uppercase().equals("Y")
    // A missing card type is passed to tranValueOf as an empty string, not as null.
    val cardType = UserCardType.tranValueOf(data?.cardType?.removeSpace() ?: "")
    val truePointInfo = toTruePointInfo()

    return UserInfoModel(
        cardNumber,
        truePointInfo,
        cardType,
        isTrueType
    )
}

/**
 * CustomerInfoResponse Extension
 */

/**
 * @return Change type from CustomerInfoResponse to UserInfoModel
 */
fun CustomerInfoResponse.mapInfoUser(): UserInfoModel {
    val flagHasTrueProduct = this.hasProduct
    val totalPoint = this.mainPointsBalance
    // Joins the first and last name with one space; string concatenation writes a null part as the
    // text "null".
    val fullNameTrueCard = "" + firstName + " " + lastName
    val trueCard = this.trueCard
    val typeCard = trueCard?.type?.removeSpace() ?: ""
    val cardType = UserCardType.tranValueOf(typeCard)
    val point = TruePointInfo().apply {
        point = totalPoint.toInt()
    }

    return UserInfoModel(
        truePointInfo = point,
        cardType = cardType,
        isTrue = flagHasTrueProduct,
        trueCardInfo = TrueCardInfo().apply {
            // Inside apply, this is the TrueCardInfo, so this@mapInfoUser is needed to reach the
            // response's card. With no card, both card numbers become empty strings.
            this.cardNumber = this@mapInfoUser.trueCard?.mastercardNo ?: ""
            this.cardName = fullNameTrueCard
            this.cardType = cardType
            this.trueCardNumber = this@mapInfoUser.trueCard?.cardNo ?: ""
        },
        mainPointsBalance = totalPoint.toInt()
    )
}

/**
 * @return Change type from CustomerInfoXMLResponse to TruePointInfo
 */
fun CustomerInfoXMLResponse.toTruePointInfo() = TruePointInfo().apply {
    // Without a pointPocket, the returned TruePointInfo keeps its default values.
    this@toTruePointInfo.data?.pointPocket?.let { pointPocket ->
        val pointStr = pointPocket.point
        // Missing or non-numeric text becomes 0; for example, "abc" gives 0.
        val point = pointStr?.removeSpace()?.toIntOrNull() ?: 0
        this.point = point

        // Builds one history entry per expiry item, each with its own zero fallback. A null expiry
        // list leaves pointHistoryList null.
        this.pointHistoryList = pointPocket.pointExpireList?.map {
            TruePointHistory().apply {
                val pointTotal = it.pointTotal?.removeSpace()?.toIntOrNull() ?: 0
                this.point = pointTotal
                this.expiredDate = it.expMonths
            }
        }?.toList()
    }
}
