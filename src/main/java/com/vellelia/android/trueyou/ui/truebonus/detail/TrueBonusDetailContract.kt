/*
 * Declares the two halves of a bonus detail screen split into a passive view and a presenter that
 * drives it. The presenter takes in user actions (redeem, swipes, learn more, login, done, back)
 * and the outcome of each load through its check methods, and answers by calling view methods that
 * open dialogs, move the pager, show or hide the swipe arrows and the try-again view, navigate, or
 * send analytics. The view's observe methods are its hooks for subscribing to loaded data, loading
 * state and errors. The phone number flow crosses both sides: the presenter opens the dialog,
 * receives the chosen number, and the view then applies the campaign.
 */
package com.vellelia.android.trueyou.ui.truebonus.detail

import android.os.Bundle

import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.TrueBonusApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.TrueBonusDetailsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent

/**
 * Groups the view and presenter contracts so each implementation depends only on the other's
 * interface.
 */
interface TrueBonusDetailContract {

    /**
     * Calls from the presenter into the screen; apart from the observe hooks, each method renders
     * or navigates and returns nothing.
     */
    interface ViewInf {
        fun openSSOV4Login()
        fun closeTrueBonusDetailPage()
        fun gotoFAQsDetail(trueBonusFAQId: String)
        fun observeViewErrorResponse()
        fun observeApplyErrorResponse()
        fun observeTrueBonusProduct()
        fun observeTrueBonusFAQId()
        fun observeNonTrueCustomerFAQId()
        fun observeLoading()
        fun observeGetShowNPS()
        fun sendAnalyticTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun renderBannerViewPager(trueBonusDetailsModel: TrueBonusDetailsModel)
        fun openNPSDialog()
        fun openNPSRateNowDialog()
        fun movePositionToCurrentPage(position: Int)
        /**
         * Receives the selectable numbers together with the campaign code, so the code can travel
         * back with whichever number the user picks.
         */
        fun showPhoneNumberDialog(listMobileNumber: List<TrueBonusProductItemsModel>,
                                  campaignCode: String)

        /**
         * Takes the product, the chosen number and the campaign code together, so the apply step
         * needs no state kept from the dialog.
         */
        fun applyCampaign(trueBonusProductModel: TrueBonusProductModel,
                          phoneNumber: String,
                          campaignCode: String)

        fun showRightSwipe()
        fun hideRightSwipe()
        fun showLeftSwipe()
        fun hideLeftSwipe()
        /**
         * One of three error dialog forms: this one takes string resource ids, the next two take a
         * raw message or only an error code.
         */
        fun showDialogError(resIdMessage: Int, resIdDone: Int)
        /**
         * The flag decides whether the retry button is shown, and the error code is passed along
         * for display.
         */
        fun showViewTryAgain(showTryAgainButton: Boolean, errorCode : String)
        fun showDialogError(message: String)
        fun showDialogErrorWithErrorCode(errorCode: String)
        fun showDialogMapProduct()
        fun hideViewTryAgain()
        fun stopTraceLoading()
        fun startTraceLoading()
    }

    /**
     * Entry points the screen calls; the check methods take nullable inputs so the presenter
     * decides what to show when a load yields nothing.
     */
    interface PresenterInf {
        /**
         * The privilege id may be null, and the login flag and source name come in with it at
         * setup.
         */
        fun initial(privilegeId: String?, isLogin: Boolean, openFrom: String)
        fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent)
        fun onRedeemClicked(trueBonusProductModel: TrueBonusProductModel)
        /**
         * The pager position may be null, so implementations must handle a missing position.
         */
        fun onCurrentDataChanged(position: Int?)
        fun checkViewErrorResponse(errorResponseModel: ErrorResponseModel?)
        fun checkApplyErrorResponse(errorResponseModel: ErrorResponseModel?)
        fun checkTrueBonusFAQId(trueBonusFAQId: String?)
        fun checkNonTrueCustomerFAQId(nonTrueCustomerFAQId: String?)
        fun checkShowNPS(npsType: NPSType?)
        /**
         * Takes an ArrayList here, while the view's dialog method accepts any List.
         */
        fun openPhoneNumberDialog(listNumber: ArrayList<TrueBonusProductItemsModel>,
                                  campaignCode: String)
        fun checkSelectedPhoneNumber(phoneNumber: String, campaignCode:String)
        /**
         * Gets the item list together with the chosen number and campaign code.
         */
        fun updateQuota(trueBonusProductItemsModel: List<TrueBonusProductItemsModel>,
                        phoneNumber: String, campaignCode:String)

        fun checkProductTrueBonus(trueBonusDetailsModel: TrueBonusDetailsModel?)
        fun setUpPhoneNumberFlagSelect(trueBonusPrivilegeModel: TrueBonusProductModel,
                                       phoneNumber: String, campaignCode: String)

        /**
         * The apply result may be null; the product comes along so the presenter can act on it
         * whatever the outcome.
         */
        fun checkApplyCampaign(applyCampaignModel: TrueBonusApplyCampaignModel?,
                               trueBonusProductModel: TrueBonusProductModel)

        fun checkMappingSuccess()
        fun checkMappingCancel()
        fun updateRedeemQuota(trueBonusProductModel: TrueBonusProductModel)
        /**
         * Swipe handlers take a nullable current position, like onCurrentDataChanged.
         */
        fun onLeftSwipeClicked(position: Int?)
        fun onRightSwipeClicked(position: Int?)
        fun onLearnMoreClicked(isTrueCustomer: Boolean)
        fun onLoginClicked()
        fun onDoneClicked()
        fun onBackClicked()
        fun setScrollPage(position: Int)
    }
}
