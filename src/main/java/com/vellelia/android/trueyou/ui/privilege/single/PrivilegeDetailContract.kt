/*
 * Declares the two-way contract for the privilege detail screen. The view side renders fields,
 * toggles sections, opens dialogs and starts LiveData observations. The presenter side receives
 * user actions and observed results, then decides which view calls to make. The fragment
 * implements ViewInf and builds the presenter with itself, so traffic between them passes through
 * these interfaces. An observe... method on the view subscribes to a request and routes its value
 * back into the matching check... method on the presenter.
 */
package com.vellelia.android.trueyou.ui.privilege.single

import android.os.Bundle

import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo

interface PrivilegeDetailContract {

    /**
     * Implemented by the fragment. The show/hide pairs toggle whole sections of the layout, and
     * the render/clear pairs fill or empty single fields.
     */
    interface ViewInf {
        fun showDialogRedeemComplete(applyCampaignModel: ApplyCampaignModel)
        fun showDialogError(resMessage: Int)
        fun showDialogError(message: String, errorCode: String)
        fun initialView()
        fun openNPSDialog()
        fun openNPSRateNowDialog()
        fun openLoginView()
        fun observePrivilegeFAQId()
        fun observeRedeemError()
        fun observeErrorFavorite()
        fun observeErrorUnFavorite()
        fun observeError()
        fun observeLoading()
        /**
         * Starts a detail request for the given id; its result arrives in
         * PresenterInf.checkPrivilegeDetail. The presenter calls it for the first load, for
         * retries and for refreshes.
         */
        fun observeDataPrivilege(privilegeId: String)
        fun observeGetShowNPS()
        fun observeNonTrueCustomerFAQId()
        fun observeApplyCampaign(privilegeModel: PrivilegeModel)
        /**
         * The four strings are the branch code, branch name, full name and mobile number typed
         * into the 24 catalog form. They are passed on exactly as the presenter received them.
         */
        fun observeApplyCampaign24Catalog(privilegeModel: PrivilegeModel, branchCode: String, branchName: String, fullName: String, mobileNumber: String)
        fun observeTruePointInfo()
        fun gotoFAQDetailPage(privilegeFAQId: String)
        fun setFavoriteImage(resId: Int)
        fun obAddFavorite(favoriteModel: FavoriteModel)
        fun obUnFavorite(favoriteModel: FavoriteModel)
        fun showToast(message: String)
        fun hideLineTopPoint()
        fun showLineTopPoint()
        fun renderMobileNumber(mobileNumber: String)
        fun clearMobileNumber()
        fun renderFirstAndLastName(firstAndLastName: String)
        fun clearFirstAndLastName()
        fun renderBranchName(branchName: String)
        fun clearBranchName()
        fun renderBranchCode(branchCode: String)
        fun clearBranchCode()
        fun renderUserPoint(userPoint: String)
        fun renderPrivilegeTitle(privilegeTitle: String)
        fun renderPrivilegeBanner(imageUrl: String)
        /**
         * Takes a drawable resource id, not a URL.
         */
        fun renderCardTypeImage(cardImage: Int)
        fun renderRedeemPoint(redeemPoint: String)
        /**
         * Takes a string resource id, which the fragment resolves with getString.
         */
        fun renderCardTypName(cardName: Int)
        fun renderPrivilegeValid(validDatePrivilege: String)
        fun renderPrivilegeDetail(privilegeTitle: String, privilegeBody: String)
        /**
         * Takes a string resource id for the button label; the fragment also makes the button
         * visible.
         */
        fun setButtonRedeem(textRedeem: Int)
        fun showViewPrivilege()
        fun hideViewPrivilege()
        fun showViewDetail24Catalog()
        fun hideViewDetail24Catalog()
        fun hideViewValidDate()
        fun showViewValidDate()
        fun showViewPoint()
        fun hideViewPoint()
        fun showRedeemButton()
        fun hideRedeemButton()
        /**
         * The error code is shown inside the retry layout. Only the WithButton variant offers the
         * button that leads to onTryAgainClicked.
         */
        fun showViewTryAgainWithOutButton(errorCode: String)
        fun showViewTryAgainWithButton(errorCode: String)
        fun hideViewTryAgain()
        fun openMappingView()
        fun openDialogErrorOverLimit()
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle)
        fun exitPrivilegeDetail()
        fun sendBusRefreshPoint()
        fun gotoFavoritePage()
        fun gotoHistoryPage()
        fun openHowToSeeCodeBranch()
    }

    /**
     * Implemented by the presenter. initial must run before the other methods because it stores
     * the privilege id that retries and refreshes reuse.
     */
    interface PresenterInf {
        fun initial(privilegeId: String, openFrom: String, recommendationSchemaId: String, shelfId: String, shelfName: String)
        fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent)
        fun onErrorDialogClicked()
        fun onTryAgainClicked()
        fun onHowToBranchClicked()
        fun onDialogMyStuffClicked()
        fun onDialogCouponDoneClicked()
        fun onDialogDoneClicked()
        fun onDialogButtonLeftClicked()
        fun loginFail()
        /**
         * The check... methods take nullable values as LiveData delivers them. What a null does
         * differs per method, from nothing at all to an error dialog.
         */
        fun checkShowNPS(npsType: NPSType?)
        fun checkPrivilegeFaqId(privilegeFAQId: String?)
        fun checkApplyCampaign(applyCampaignModel: ApplyCampaignModel?)
        /**
         * isLogin is passed separately from the model because it decides whether the 24 catalog
         * form stays visible.
         */
        fun checkPrivilegeDetail(isLogin: Boolean, privilegeDetailModel: PrivilegeDetailModel?)
        fun checkPoint(truePointInfo: TruePointInfo?)
        fun checkErrorFavoriteResponse(errorResponseModel: ErrorResponseModel?)
        fun checkErrorUnFavoriteResponse(errorResponseModel: ErrorResponseModel?)
        fun checkErrorResponse(errorResponse: ErrorResponseModel?)
        fun checkErrorResponseFromRedeem(errorResponse: ErrorResponseModel?)
        fun refreshViewAfterMapping()
        fun onFavoriteClicked(isLogin: Boolean)
        /**
         * Dispatches on the loaded button type; the form values are validated only for a 24
         * catalog privilege.
         */
        fun onRedeemClicked(isLogin: Boolean, branchCode: String, branchName: String, fullName: String, mobileNumber: String)
        fun onDialogButtonRightClicked(dialogType: TrueYouDialogType)
        fun onBackClicked()
        /**
         * Lets the view log a redeem failure it detected itself under the same redeem analytics
         * event the presenter uses.
         */
        fun sendAnalyticsRedeem(errorCode: String)
    }
}
