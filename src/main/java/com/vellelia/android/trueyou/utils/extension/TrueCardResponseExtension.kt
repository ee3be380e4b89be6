/*
 * Converts the Data block of the card-information XML response into a TrueCardInfo, substituting
 * an empty string for every missing field. The card number is read from the nested masterCard, and
 * both card images use their size620 variant.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.cardInfo.CardInformationXMLResponse
import com.vellelia.android.trueyou.common.UserCardType
import com.vellelia.android.trueyou.domain.model.TrueCardInfo

fun CardInformationXMLResponse.Data.toTrueCardInfo(): TrueCardInfo {
    val mTrueCardNumber: String = this.masterCard?.masterCardNo ?: ""
    val mTrueCardHolderName: String = this.cardName ?: ""
    // A missing cardType is passed to tranValueOf as "", so the fallback type is whatever that
    // function returns for it.
    val mUserCardType: UserCardType = UserCardType.tranValueOf(this.cardType ?: "")
    val mTrueCardNumberTag: String = this.trueCardNr ?: ""
    val mBackgroundImageFrontCard: String = this.cardImageFront?.size620 ?: ""
    val mBackgroundImageBackCard: String = this.cardImageBack?.size620 ?: ""
    return TrueCardInfo(
            cardNumber = mTrueCardNumber,
            cardName = mTrueCardHolderName,
            cardType = mUserCardType,
            trueCardNumber = mTrueCardNumberTag,
            cardImageFront = mBackgroundImageFrontCard,
            cardImageBack = mBackgroundImageBackCard)

}
