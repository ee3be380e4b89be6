/*
 * Declares the two sides of a screen that pages through several privilege details of one merchant.
 * The presenter receives user actions such as swipes, redeem, favorite and dialog clicks. It also
 * receives check callbacks that carry values the view has observed. The view renders pages,
 * dialogs, swipe arrows and navigation, and sets up its observers through the observe methods.
 * Most check methods take nullable arguments, so implementations must handle a null result from
 * whatever the view observed.
 */
package com.vellelia.android.trueyou.ui.privilege.multi

import android.os.Bundle

import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo

interface MultiplePrivilegeDetailContract {
    /**
     * Rendering and navigation side, driven by the presenter; it also sends analytics screens and
     * events.
     */
    interface ViewInf {
        fun closeMultiplePrivilegeetailPage()
        fun updateUserPoint(point: String)
        fun movePositionToCurrentPage(position: Int)
        /**
         * Takes two resource ids, for the message and for the done button; the overload further
         * down takes a literal message plus an error code instead.
         */
        fun showDialogError(resIdMessage: Int, resIdDone: Int)
        fun openDialogErrorOverLimit()
        fun showDialogRedeemComplete(detailModel: MerchantDetailModel, reward: ApplyCampaignModel)
        fun openLoginView()
        fun openMappingView()
        fun gotoHistoryPage()
        fun gotoFavoritePage()
        fun renderBannerViewPager(listPrivilegeDetail: List<PrivilegeDetailModel>)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, data: Bundle)
        fun observeUserPoint()
        /**
         * Starts observing merchant data for the given id; the other observe methods take no
         * argument or the single model they concern.
         */
        fun observeDataMerchant(merchantId: String)
        fun observePrivilegeFAQId()
        fun observeLoading()
        fun observeErrorResponse()
        fun observeErrorRedeemResponse()
        fun observeNonTrueCustomerFAQId()
        fun observeAddFavorite(privilegeModel: PrivilegeModel)
        fun observeUnFavorite(privilegeModel: PrivilegeModel)
        fun observeErrorFavoriteResponse()
        fun observeErrorUnFavoriteResponse()
        fun observeGetFavoriteIDs()
        fun gotoFAQDetail(privilegeFAQId: String)
        fun observeGetShowNPS()
        fun openNPSDialog()
        fun openNPSRateNowDialog()
        fun sendBusData(privilegeId: String)
        fun observeApplyCampaign(detail: PrivilegeDetailModel)
        fun showViewTryAgain(type: String)
        fun hideViewTryAgain()
        fun showDialogError(message: String, errorCode: String)
        fun hideRightSwipe()
        fun showRightSwipe()
        fun hideLeftSwipe()
        fun showLeftSwipe()
    }

    /**
     * Logic side, called by the view for user actions and with each value it observes.
     */
    interface PresenterInf {
        /**
         * Merchant, privilege and recommendation schema ids may be null, while openFrom is always
         * supplied.
         */
        fun initial(merchantId: String?, privilegeId: String?, openFrom: String, recommendationSchemaId: String?)
        fun checkMerchantDetail(listPrivilegeDetail: List<PrivilegeDetailModel>?)
        /**
         * The swipe handlers take a nullable position, so callers may pass no current page.
         */
        fun leftSwipeClicked(position: Int?)
        fun rightSwipeClicked(position: Int?)
        fun currentPageChanged(position: Int)
        fun onBackClicked()
        fun onBackFromActivity()
        fun onLoginClicked()
        fun onRedeemClicked(detail: PrivilegeDetailModel)
        fun onFavoriteClicked(detail: PrivilegeDetailModel)
        fun onDialogButtonLeftClicked()
        fun onDialogButtonRightClicked(dialogType: TrueYouDialogType)
        fun onDialogDoneClicked()
        fun onCheckLoginSuccess(event: LoginSuccessEvent)
        /**
         * The check methods receive observed LiveData values as they arrive, which may be null.
         */
        fun checkApplyCampaign(applyCampaignModel: ApplyCampaignModel?)
        fun checkUserPoint(truePointInfo: TruePointInfo?)
        fun checkFAQId(faqId: String?)
        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)
        fun refreshAfterLogin()
        fun checkErrorRedeemResponse(errorResponseModel: ErrorResponseModel?)
        /**
         * Carries the privilege that was being favorited together with a possibly null error for
         * it.
         */
        fun checkErrorFavoriteResponse(favoriteResponse: Pair<PrivilegeModel, ErrorResponseModel?>?)
        fun checkFavoriteIdList(favoriteIdList: List<String>?)
        fun checkErrorUnFavoriteResponse(unFavoriteResponse: Pair<PrivilegeModel, ErrorResponseModel?>?)
        fun checkShowNPS(npsType: NPSType?)
        fun onDialogMyStuffClicked()
        fun onTryAgainClicked()
        /**
         * Takes a category index and asks the presenter to move the pager to it.
         */
        fun setScrollPage(categoryIndex: Int)
    }
}
