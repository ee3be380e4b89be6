/*
 * Defines how the coupon redeem dialog and its presenter talk to each other. The view exposes
 * rendering, tab switching, closing and analytics hooks, and the presenter receives user actions
 * and the models to display.
 */
package com.vellelia.android.trueyou.ui.merchant.coupons

import android.os.Bundle
import com.vellelia.android.trueyou.common.ImageCardType
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.HistoryModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel

interface DialogCouponsRedeemContract {

    interface ViewInf {
        fun renderMessage(message: String)
        fun showMerchantName(merchantName: String)
        fun showMerchantImageHeader(merchantImage: String)
        /**
         * The PrivilegeModel overloads are used when showing a newly applied campaign, and the
         * ImageCardType overloads when showing a redemption from history.
         */
        fun showPrivilegeCardImage(cardImage: PrivilegeModel)
        fun showPrivilegeCardImage(cardType: ImageCardType)
        fun showPrivilegeCardName(cardName: PrivilegeModel)
        fun showPrivilegeCardName(cardType: ImageCardType)
        fun showPrivilegeName(title: String)
        fun showPrivilegeValidDate(validDate: String)
        /**
         * Marking a tab selected and showing its content are separate calls, so the presenter
         * pairs them for each tab.
         */
        fun showPromoCodeTabSelected()
        fun showPromoCodeView()
        fun showBarCodeTabSelected()
        fun showBarcodeView()
        fun showQRCodeTabSelected()
        fun showQrCodeView()
        fun onCloseCouponsSelected()
        fun onCopyPromoCodeSelected()
        fun setTextToPromoCodeView(rewardCode: String)
        fun setBarcodeToBarcodeView(rewardCode: String)
        fun setQrCodeToQrCodeView(rewardCode: String)
        fun hideTabTools()
        fun hideCopyThisCodeTextView()
        fun hideCouponsPromoCode()
        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
        fun sendDataAnalyticsScreen()
    }

    interface PresenterInf {
        /**
         * Any of the three models may be null, and the implementation decides which one drives the
         * dialog.
         */
        fun initial(merchantModel: MerchantDetailModel?, applyCampaignModel: ApplyCampaignModel?, historyModel: HistoryModel?)
        fun onClosedClicked()
        fun onPromoCodeTabClicked()
        fun onBarCodeTabClicked()
        fun onQRCodeTabClicked()
        fun onCopyCodeClicked()
        fun onDoneClicked()
        fun onMyStuffsClicked()
        /**
         * merchantModel defaults to null, so a campaign can be shown without merchant data.
         */
        fun setupView(merchantModel: MerchantDetailModel? = null, applyCampaignModel: ApplyCampaignModel)
        /**
         * Shows a past redemption from history instead of a new campaign.
         */
        fun setupView(historyModel: HistoryModel)
    }
}
