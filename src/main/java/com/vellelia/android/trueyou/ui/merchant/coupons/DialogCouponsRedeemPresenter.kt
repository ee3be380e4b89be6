/*
 * Drives the coupon redeem dialog from either a history record or an applied campaign with an
 * optional merchant. It pushes each field and the reward code into the view, then reports one view
 * event. initial picks the source, preferring history, and calls the matching setupView, which
 * stores its models in fields. Only after that does it run the analytics step, which reads those
 * fields to choose between the history and campaign events. The click handlers keep no state: each
 * tab click pairs a tab-selected call with a content call, and close, done and my-stuffs all end
 * in the same close call.
 */
package com.vellelia.android.trueyou.ui.merchant.coupons

import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.HistoryModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.getMainCategory
import com.vellelia.android.trueyou.utils.extension.getSubCategory
import com.vellelia.android.trueyou.utils.extension.is24Catalog

class DialogCouponsRedeemPresenter(// PROPERTY
        var view: DialogCouponsRedeemContract.ViewInf) : DialogCouponsRedeemContract.PresenterInf {

    // MODELS
    private var merchantModel: MerchantDetailModel? = null
    /**
     * Set by the campaign setupView and read later by checkSendAnalyticView.
     */
    private var applyCampaignModel: ApplyCampaignModel? = null
    /**
     * Set by the history setupView; a non-null value makes the analytics step report a history
     * view.
     */
    private var historyModel: HistoryModel? = null

    /**
     * Passed as referringUrl in both analytics events; it starts as an empty string.
     */
    private var openFrom = ""

    override fun initial(merchantModel: MerchantDetailModel?,
                         applyCampaignModel: ApplyCampaignModel?,
                         historyModel: HistoryModel?) {
        // History wins when both models are given, and if both history and campaign are null,
        // nothing is rendered and no analytics are sent.
        if (historyModel != null) {
            setupView(historyModel)
            // Must follow setupView, because the analytics step reads the fields setupView has
            // just assigned.
            checkSendAnalyticView()
        } else if (applyCampaignModel != null) {
            setupView(merchantModel, applyCampaignModel)
            checkSendAnalyticView()
        }
    }

    override fun onClosedClicked() {
        view.onCloseCouponsSelected()
    }

    override fun onPromoCodeTabClicked() {
        view.showPromoCodeTabSelected()
        view.showPromoCodeView()
    }

    override fun onBarCodeTabClicked() {
        view.showBarCodeTabSelected()
        view.showBarcodeView()
    }

    override fun onQRCodeTabClicked() {
        view.showQRCodeTabSelected()
        view.showQrCodeView()
    }

    override fun onCopyCodeClicked() {
        view.onCopyPromoCodeSelected()
    }

    override fun onDoneClicked() {
        view.onCloseCouponsSelected()
    }

    override fun onMyStuffsClicked() {
        view.onCloseCouponsSelected()
    }

    override fun setupView(merchantModel: MerchantDetailModel?, applyCampaignModel: ApplyCampaignModel) {
        this.merchantModel = merchantModel
        this.applyCampaignModel = applyCampaignModel
        // A missing merchant shows an empty name instead of failing.
        view.showMerchantName(this.merchantModel?.merchantTitle ?: "")
        view.showMerchantImageHeader(applyCampaignModel.privilegeModel.privilegeImageInfo.banner)
        view.showPrivilegeCardImage(applyCampaignModel.privilegeModel)
        view.showPrivilegeCardName(applyCampaignModel.privilegeModel)
        view.showPrivilegeName(applyCampaignModel.privilegeModel.privilegeTitle)
        view.showPrivilegeValidDate(applyCampaignModel.privilegeModel.privilegeExpire)
        // For a 24 catalog privilege the tab bar, promo code and copy hint are hidden, but the
        // code is still set on all three views and the promo tab is still selected below.
        if (applyCampaignModel.privilegeModel.is24Catalog()) {
            view.hideTabTools()
            view.hideCouponsPromoCode()
            view.hideCopyThisCodeTextView()
        }
        view.renderMessage(applyCampaignModel.message)
        view.setTextToPromoCodeView(applyCampaignModel.rewardCode)
        view.setBarcodeToBarcodeView(applyCampaignModel.rewardCode)
        view.setQrCodeToQrCodeView(applyCampaignModel.rewardCode)
        // Each setup ends with the promo code tab selected and its view shown, so the dialog opens
        // on the text code.
        view.showPromoCodeTabSelected()
        view.showPromoCodeView()
    }

    override fun setupView(historyModel: HistoryModel) {
        this.historyModel = historyModel
        // Merchant fields are shown only when the history record carries a redeem merchant, but
        // the message and reward code below are set either way.
        this.historyModel?.historyRedeemMerchant?.let {
            view.showMerchantName(it.merchantName)
            view.showMerchantImageHeader(it.imageInfo.banner)
            view.showPrivilegeCardImage(it.cardType)
            view.showPrivilegeCardName(it.cardType)
            view.showPrivilegeName(it.privilegeName)
            view.showPrivilegeValidDate(it.expireDate)
        }
        view.renderMessage(historyModel.historyMessage)
        view.setTextToPromoCodeView(historyModel.historyRewardCode)
        view.setBarcodeToBarcodeView(historyModel.historyRewardCode)
        view.setQrCodeToQrCodeView(historyModel.historyRewardCode)
        view.showPromoCodeTabSelected()
        view.showPromoCodeView()
    }

    /** BEGIN - SEND ANALYTICS EVENTS **/

    private fun checkSendAnalyticView() {
        if (historyModel != null) {
            // The !! is needed because historyModel is a mutable property, so Kotlin cannot smart
            // cast it after the null check.
            sendDataAnalyticsViewFromHistory(historyModel!!)
        } else {
            // When reached from initial, this branch follows the campaign setupView, so
            // applyCampaignModel is set while merchantModel may still be null.
            sendDataAnalyticsView(merchantModel, applyCampaignModel?.privilegeModel)
        }
    }

    private fun sendDataAnalyticsView(merchant: MerchantDetailModel?, privilegeModel: PrivilegeModel?) {
        // Every field goes through checkEmptyAnalytics with an empty default, status is always
        // "200" and the content type is always the merchant shelf value.
        view.sendAnalyticsTrackEvent("view", ReadViewModel(
                merchantId = merchant?.merchantId.checkEmptyAnalytics(""),
                merchantName = merchant?.merchantTitle.checkEmptyAnalytics(""),
                privilegeName = privilegeModel?.privilegeTitle.checkEmptyAnalytics(""),
                category = privilegeModel?.privilegeCategory.getMainCategory().checkEmptyAnalytics(""),
                subCategory = privilegeModel?.privilegeCategory.getSubCategory().checkEmptyAnalytics(""),
                status = "200",
                referringUrl = openFrom,
                contentType = DSCShelfType.MERCHANT.mValue,
                cmsId = privilegeModel?.privilegeId.checkEmptyAnalytics("")
        ).toBundle())
        // The screen is reported right after the view event.
        view.sendDataAnalyticsScreen()
    }

    private fun sendDataAnalyticsViewFromHistory(historyModel: HistoryModel) {
        // Unlike the campaign event, this one has no category or subcategory and passes historyId
        // as the cms id without checkEmptyAnalytics.
        view.sendAnalyticsTrackEvent("view", ReadViewModel(
                merchantId = historyModel.historyRedeemMerchant?.merchantId.checkEmptyAnalytics(""),
                merchantName = historyModel.historyRedeemMerchant?.merchantName.checkEmptyAnalytics(""),
                privilegeName = historyModel.historyRedeemMerchant?.privilegeName.checkEmptyAnalytics(""),
                status = "200",
                referringUrl = openFrom,
                contentType = DSCShelfType.MERCHANT.mValue,
                cmsId = historyModel.historyId
        ).toBundle())
        view.sendDataAnalyticsScreen()
    }

    /** END - SEND ANALYTICS EVENT **/
}
