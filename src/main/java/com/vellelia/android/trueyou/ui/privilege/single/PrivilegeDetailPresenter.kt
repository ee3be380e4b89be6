/*
 * Holds the decision logic for the privilege detail screen and talks to it only through
 * PrivilegeDetailContract.ViewInf. initial stores the id and analytics context, then asks the view
 * to start its loading, error and detail observations. Each observed value comes back through a
 * check... method here, which renders sections, opens dialogs or picks the next request. The last
 * loaded PrivilegeDetailModel is cached and read by the redeem, favorite, point and analytics
 * code, which do nothing or fall back to blanks until a detail has arrived. needRefresh carries a
 * pending reload from a redeem error dialog to its Done click, and dealType carries the campaign
 * kind into each analytics event.
 */
package com.vellelia.android.trueyou.ui.privilege.single

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.AnalyticsDealType
import com.vellelia.android.trueyou.common.ButtonType
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.firebase.analytics.FavoriteAnalyticModel
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.firebase.analytics.RedeemEventModel
import com.vellelia.android.trueyou.utils.extension.applyToFavoriteModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.getMainCategory
import com.vellelia.android.trueyou.utils.extension.getSubCategory
import com.vellelia.android.trueyou.utils.extension.is24Catalog
import com.vellelia.android.trueyou.utils.extension.isMobileType
import com.vellelia.android.trueyou.utils.extension.pointFormat
import com.vellelia.android.trueyou.utils.extension.pointFormatForPrivilege

private const val CODE_SUCCESS = "0"

class PrivilegeDetailPresenter(var view: PrivilegeDetailContract.ViewInf) : PrivilegeDetailContract.PresenterInf {

    /**
     * lateinit, set by initial and reused by retries, refreshes and reloads after errors.
     */
    private lateinit var mPrivilegeId: String
    /**
     * Starts as the EMPTY deal type and is overwritten once a loaded detail has a POINT or
     * PRIVILEGE campaign type.
     */
    private var dealType = AnalyticsDealType.EMPTY.mValue
    /**
     * Set by certain redeem errors and consumed by onDialogDoneClicked, so the detail is reloaded
     * once when the error dialog is closed.
     */
    private var needRefresh = false
    private var mOpenFrom: String = ""
    private var mRecommendationSchemaId: String = ""
    private var mShelfId: String = ""
    private var mShelfName: String = ""
    /**
     * The cached detail, replaced by each non-null result of checkPrivilegeDetail.
     */
    private var privilegeDetailModel: PrivilegeDetailModel? = null

    override fun initial(privilegeId: String, openFrom: String, recommendationSchemaId: String, shelfId: String, shelfName: String) {
        mPrivilegeId = privilegeId
        // The analytics context is normalised by checkEmptyAnalytics once here, and the stored
        // values are sent unchanged with every event.
        mOpenFrom = openFrom.checkEmptyAnalytics("")
        mRecommendationSchemaId = recommendationSchemaId.checkEmptyAnalytics("")
        mShelfId = shelfId.checkEmptyAnalytics("")
        mShelfName = shelfName.checkEmptyAnalytics("")

        // The observers for loading and errors are registered before the detail request is
        // observed.
        with(view) {
            initialView()
            observeLoading()
            observeError()
            observeRedeemError()
            observeErrorFavorite()
            observeErrorUnFavorite()
            observeDataPrivilege(mPrivilegeId)
        }
    }

    override fun checkErrorResponse(errorResponse: ErrorResponseModel?) {
        errorResponse?.let {
            when (errorResponse.errorCode) {
                // A user without a mapped product is sent to mapping instead of the retry layout.
                ErrorCodeType.USER_NON_MAPPING -> {
                    view.openMappingView()
                }
                else -> {
                    // Any other error swaps the privilege content for the retry layout, which
                    // shows the code and a retry button.
                    with(view) {
                        showViewTryAgainWithButton(errorCode = it.errorCode.mValue)
                        hideViewPrivilege()
                    }
                }
            }

            // Can run before any detail has loaded, so privilegeDetailModel may be null and the
            // analytics fields fall back through ("").checkEmptyAnalytics().
            sendDataAnalyticsView(it.errorCode.mValue)
        }
    }

    override fun checkErrorResponseFromRedeem(errorResponse: ErrorResponseModel?) {
        errorResponse?.let {
            // Maps redeem error codes to dialogs. Two of the cases also mark the detail for a
            // reload once the dialog is closed.
            when (errorResponse.errorCode) {
                ErrorCodeType.USER_NON_MAPPING -> {
                    view.openMappingView()
                }
                ErrorCodeType.USER_NON_TRUE_CUSTOMER -> {
                    // The reload on Done refreshes the button and content, because the user's
                    // eligibility has changed.
                    needRefresh = true
                    view.showDialogError(R.string.txt_error_non_true_redeem_full)
                }
                ErrorCodeType.USER_NON_MATH_WITH_PRIVILEGE -> {
                    needRefresh = true
                    view.showDialogError(R.string.txt_redeem_default_error)
                }
                else -> {
                    // The empty message makes the fragment show the default redeem error text,
                    // followed by the server's response code.
                    view.showDialogError("", it.errorResponseCode)
                }
            }

            sendDataAnalyticsRedeem(it.errorCode.mValue)
        }
    }

    override fun checkPrivilegeDetail(isLogin: Boolean, privilegeDetailModel: PrivilegeDetailModel?) {
        // Null results are ignored, so a failed request leaves the previous rendering and cached
        // model in place.
        privilegeDetailModel?.let {
            this.privilegeDetailModel = it
            with(view) {
                showViewPrivilege()
                hideViewTryAgain()
                renderPrivilegeBanner(it.privilegeModel?.privilegeImageInfo?.banner ?: "")
                renderPrivilegeTitle(it.privilegeModel?.privilegeTitle ?: "")
                renderPrivilegeValid(it.privilegeModel?.privilegeExpire ?: "")
                renderCardTypeImage(it.imageCardType.imageResId)
                renderCardTypName(it.imageCardType.nameResId)
                // The label comes from the cached model's button type; the button may still be
                // hidden further down.
                setButtonRedeem(checkRedeemCardType())
                // Detail and terms are joined into one HTML body, with either part becoming ""
                // when missing.
                renderPrivilegeDetail(it.privilegeModel?.privilegeTitle ?: "", (it.privilegeModel?.privilegeDetail ?: "") + (it.privilegeModel?.privilegeTermAndCondition ?: ""))
            }
            // The 24 catalog form replaces the valid date only for redeemable buttons; other
            // button types show the valid date.
            if (it.privilegeModel?.is24Catalog() == true
                    && (it.buttonType == ButtonType.REDEEM
                            || it.buttonType == ButtonType.REDEEM_POINT)
            ) {
                view.showViewDetail24Catalog()
                view.hideViewValidDate()
            } else {
                view.hideViewDetail24Catalog()
                view.showViewValidDate()
            }

            if (it.privilegeModel?.privilegeIsFavorite == true) {
                view.setFavoriteImage(R.drawable.ic_favorite_active_merchant)
            } else {
                view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
            }

            // Only POINT and PRIVILEGE change dealType; a null campaign type leaves the previous
            // value.
            it.privilegeModel?.privilegeCampaignType?.let {
                when (it) {
                    CampaignType.POINT -> {
                        dealType = AnalyticsDealType.TRUE_POINT.mValue
                    }
                    CampaignType.PRIVILEGE -> {
                        dealType = AnalyticsDealType.PRIVILEGE.mValue
                    }
                }
            }

            if (it.isShowPoint) {
                view.showViewPoint()
                // The point from the detail is rendered as given, while checkPoint formats its
                // value with pointFormat.
                view.renderUserPoint(it.point)
                // A missing redeem point is shown as "-".
                view.renderRedeemPoint(it.privilegeModel?.privilegeRedeemPoint?.pointFormatForPrivilege()
                        ?: "-")
            } else {
                view.hideViewPoint()
            }

            // Example: a 24 catalog privilege with a REDEEM button and a logged-out user first
            // shows the form and hides the valid date. This step then hides the form again, so
            // neither section is visible.
            if (!isLogin) {
                view.hideViewDetail24Catalog()
            }

            // The redeem button's visibility is decided last, overriding the show done by
            // setButtonRedeem above.
            if (it.privilegeModel?.privilegeIsShowRedeemButton == true) {
                view.showRedeemButton()
            } else {
                view.hideRedeemButton()
            }

            // Each successful load is logged as a view with status "200".
            sendDataAnalyticsView("200")
        }
    }

    private fun checkRedeemCardType(): Int {
        // Returns 0 when no detail or button type is cached.
        return privilegeDetailModel?.buttonType?.textResId ?: 0
    }

    override fun checkApplyCampaign(applyCampaignModel: ApplyCampaignModel?) {
        // A non-empty rewardCode counts as success. Otherwise the server's message and error code
        // are shown, and that error code becomes the analytics status.
        applyCampaignModel?.let {
            val status = if (it.rewardCode.isNotEmpty()) {
                // WeFresh privileges skip the coupon dialog.
                if (privilegeDetailModel?.privilegeModel?.privilegeInfo?.isWeFresh != true) {
                    view.showDialogRedeemComplete(applyCampaignModel)
                }
                // After a point redeem the balance is reloaded here and a refresh event is posted
                // on the bus.
                if (privilegeDetailModel?.privilegeModel?.privilegeCampaignType == CampaignType.POINT) {
                    view.observeTruePointInfo()
                    view.sendBusRefreshPoint()
                }
                // The 24 catalog form is emptied only after a success, so a failed attempt keeps
                // what the user typed.
                if (privilegeDetailModel?.privilegeModel?.is24Catalog() == true) {
                    view.clearBranchCode()
                    view.clearBranchName()
                    view.clearFirstAndLastName()
                    view.clearMobileNumber()
                }
                "200"
            } else {
                view.showDialogError(message = applyCampaignModel.message, errorCode = it.errorCode)
                applyCampaignModel.errorCode
            }

            // refTrans is logged as the transaction id for both outcomes.
            sendDataAnalyticsRedeem(status, it.refTrans)
        }
    }

    override fun checkShowNPS(npsType: NPSType?) {
        npsType?.let {
            // Other NPS types and null open nothing.
            when (it) {
                NPSType.NPS_SCORE -> {
                    view.openNPSDialog()
                }
                NPSType.NPS_RATE_NOW -> {
                    view.openNPSRateNowDialog()
                }
                else -> {}
            }
        }
    }

    override fun checkErrorFavoriteResponse(errorResponseModel: ErrorResponseModel?) {
        errorResponseModel?.let {
            // Only the over-limit error has handling: it undoes the optimistic toggle from
            // onFavoriteClicked, then explains the limit.
            when (it.errorCode) {
                ErrorCodeType.FAVORITE_OVER_LIMIT -> {
                    setUnFavorite()
                    view.openDialogErrorOverLimit()
                }
                else -> {}
            }
        }

        // The favorite event is sent with status "200" whenever a detail is cached, whatever
        // errorResponseModel holds, including null.
        val privilegeModel = privilegeDetailModel?.privilegeModel
        privilegeModel?.let {
            sendFavoriteDataAnalyticsEvent(it, "favorite", "200")
        }
    }

    override fun checkErrorUnFavoriteResponse(errorResponseModel: ErrorResponseModel?) {
        // The parameter is not read; the remove_favorite event is sent whenever a detail is
        // cached.
        val privilegeModel = privilegeDetailModel?.privilegeModel
        privilegeModel?.let {
            sendFavoriteDataAnalyticsEvent(it, "remove_favorite", "200")
        }
    }

    override fun checkPoint(truePointInfo: TruePointInfo?) {
        // Makes the point section visible even if the loaded detail had hidden it.
        truePointInfo?.let {
            with(view) {
                showViewPoint()
                renderUserPoint(it.point.pointFormat())
                // The redeem point still comes from the cached detail, and shows "-" when none is
                // cached.
                renderRedeemPoint(privilegeDetailModel?.privilegeModel?.privilegeRedeemPoint?.pointFormatForPrivilege()
                        ?: "-")
            }
        }
    }

    override fun checkPrivilegeFaqId(privilegeFAQId: String?) {
        // Null and "" both count as missing and show the generic error dialog instead of
        // navigating.
        if (privilegeFAQId.isNullOrEmpty()) {
            view.showDialogError(R.string.txt_error_default)
        } else {
            privilegeFAQId?.let {
                view.gotoFAQDetailPage(it)
            }
        }
    }

    override fun onBackClicked() {
        view.exitPrivilegeDetail()
    }

    override fun onTryAgainClicked() {
        // Retries the detail request with the id stored by initial.
        view.observeDataPrivilege(mPrivilegeId)
    }

    override fun onErrorDialogClicked() {
        view.exitPrivilegeDetail()
    }

    override fun onHowToBranchClicked() {
        view.openHowToSeeCodeBranch()
    }

    override fun onDialogDoneClicked() {
        // The flag is cleared before the request, so a second Done on a later dialog does not
        // reload again.
        if (needRefresh) {
            needRefresh = false
            view.observeDataPrivilege(mPrivilegeId)
        }
    }

    override fun onDialogCouponDoneClicked() {
        // After a successful coupon dialog closes, the NPS check decides whether to ask for
        // feedback.
        view.observeGetShowNPS()
    }

    override fun onDialogMyStuffClicked() {
        view.gotoHistoryPage()
    }

    /**
     * All four fields must be non-empty and the number must pass isMobileType. Example: a mobile
     * value of "12" fails even when the other three are filled.
     */
    private fun check24CatalogIsRedeemable(branchCode: String, branchName: String, fullName: String, mobileNumber: String): Boolean {
        return branchCode.isNotEmpty() && branchName.isNotEmpty() && fullName.isNotEmpty() && mobileNumber.isNotEmpty() && mobileNumber.isMobileType()
    }

    override fun onRedeemClicked(isLogin: Boolean, branchCode: String, branchName: String, fullName: String, mobileNumber: String) {
        val privilegeDetails = privilegeDetailModel
        // Taps before any detail has loaded do nothing.
        if (privilegeDetails != null) {
            when (privilegeDetails.buttonType) {
                // Redeemable buttons either validate the 24 catalog form or go through the
                // consent-checked apply campaign. A missing privilegeModel skips both.
                ButtonType.REDEEM, ButtonType.REDEEM_POINT -> privilegeDetails.privilegeModel?.let {
                    if (it.is24Catalog()) {
                        if (check24CatalogIsRedeemable(branchCode, branchName, fullName, mobileNumber)) {
                            view.observeApplyCampaign24Catalog(it, branchCode, branchName, fullName, mobileNumber)
                        } else {
                            view.showDialogError(R.string.txt_error_please_fill_data)
                        }
                    } else {
                        view.observeApplyCampaign(it)
                    }
                }
                // The learn more buttons fetch an FAQ id and open it through checkPrivilegeFaqId.
                ButtonType.LEARN_MORE_TRUE -> {
                    view.observePrivilegeFAQId()
                }
                ButtonType.LEARN_MORE_NON_TRUE -> {
                    view.observeNonTrueCustomerFAQId()
                }
                // The login button leads to login rather than redeeming; after login the detail is
                // reloaded through the bus events the fragment handles.
                ButtonType.LOGIN -> {
                    view.openLoginView()
                }
            }
        }
    }

    override fun onFavoriteClicked(isLogin: Boolean) {
        // Logged-out users are sent to login and the favorite flag stays unchanged.
        if (isLogin) {
            val privilegeModel = privilegeDetailModel?.privilegeModel
            privilegeModel?.let {
                // The flag is flipped before the request, so the icon changes at once. A
                // FAVORITE_OVER_LIMIT error later resets it through setUnFavorite.
                it.privilegeIsFavorite = !it.privilegeIsFavorite
                if (it.privilegeIsFavorite) {
                    view.obAddFavorite(it.applyToFavoriteModel(it.privilegeIsFavorite))
                    view.setFavoriteImage(R.drawable.ic_favorite_active_merchant)
                } else {
                    view.obUnFavorite(it.applyToFavoriteModel(it.privilegeIsFavorite))
                    view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
                }
            }
        } else {
            view.openLoginView()
        }
    }

    override fun loginFail() {
        view.showToast("Login Failed")
    }

    override fun refreshViewAfterMapping() {
        // Called after product mapping so the button type reflects the new mapping.
        view.observeDataPrivilege(mPrivilegeId)
    }

    override fun onDialogButtonLeftClicked() {
    }

    override fun onDialogButtonRightClicked(dialogType: TrueYouDialogType) {
        // Only the over-limit dialog's right button has an action: it opens the favorites tab.
        when (dialogType) {
            TrueYouDialogType.FAVORITE_OVER_LIMIT -> {
                view.gotoFavoritePage()
            }
            else -> {}
        }
    }

    override fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        // Logs the login with the event's ssoId and status "200", then re-tracks the screen.
        with(view) {
            sendAnalyticsTrackEvent("login",
                    LoginEventModel(ssoId = loginSuccessEvent.ssoId, status = "200").toBundle())
            sendAnalyticsTrackScreen("privilege_detail")
        }
    }

    /**
     * Logs a view event with the given status, for example "200" after a load or an error code's
     * mValue after a failure. The fields come from the cached detail, and the analytics context
     * from initial.
     */
    private fun sendDataAnalyticsView(status: String) {
        val dealType = dealType
        val privilegeDetail = privilegeDetailModel
        val privilegeName = privilegeDetail?.privilegeModel?.privilegeTitle.checkEmptyAnalytics("")
        val category = privilegeDetail?.privilegeModel?.privilegeCategory?.getMainCategory().checkEmptyAnalytics("")
        val subCategory = privilegeDetail?.privilegeModel?.privilegeCategory?.getSubCategory().checkEmptyAnalytics("")
        val contentId = privilegeDetail?.privilegeModel?.privilegeId.checkEmptyAnalytics("")
        val shelfType = DSCShelfType.PRIVILEGE.mValue

        val readViewModel = ReadViewModel(privilegeName = privilegeName,
                contentType = shelfType,
                category = category,
                subCategory = subCategory,
                dealType = dealType,
                cmsId = contentId,
                status = status,
                referringUrl = mOpenFrom,
                recommendationSchemaId = mRecommendationSchemaId,
                shelfId = mShelfId,
                shelfName = mShelfName)

        with(view) {
            sendAnalyticsTrackScreen("privilege_detail")
            sendAnalyticsTrackEvent("view",
                    readViewModel.toBundle())
        }
    }

    /**
     * Used by the fragment for redeem errors that arrive through errorRedeemPrivilege.
     */
    override fun sendAnalyticsRedeem(errorCode: String) = sendDataAnalyticsRedeem(errorCode)

    /**
     * Logs a redeem event with the status and optional transaction id, where a null transId
     * becomes "". The fields come from the cached detail.
     */
    private fun sendDataAnalyticsRedeem(statusForAnalytics: String, transId: String? = "") {
        val dealType = dealType
        val privilegeDetail = privilegeDetailModel
        // The redeem point is sent as the reward price; ("").checkEmptyAnalytics() gives the fallback
        // when it is missing.
        val pointPrice = privilegeDetail?.privilegeModel?.privilegeRedeemPoint.checkEmptyAnalytics("")
        val privilegeName = privilegeDetail?.privilegeModel?.privilegeTitle.checkEmptyAnalytics("")
        val category = privilegeDetail?.privilegeModel?.privilegeCategory?.getMainCategory().checkEmptyAnalytics("")
        val subCategory = privilegeDetail?.privilegeModel?.privilegeCategory?.getSubCategory().checkEmptyAnalytics("")
        val contentId = privilegeDetail?.privilegeModel?.privilegeId.checkEmptyAnalytics("")

        val redeemEventModel = RedeemEventModel(redeemPoint = pointPrice,
                privilegeName = privilegeName,
                category = category,
                subCategory = subCategory,
                dealType = dealType,
                cmsId = contentId,
                status = statusForAnalytics,
                referringUrl = mOpenFrom,
                recommendationSchemaId = mRecommendationSchemaId,
                transactionId = transId ?: "")

        with(view) {
            sendAnalyticsTrackScreen("privilege_detail")
            sendAnalyticsTrackEvent("redeem",
                    redeemEventModel.toBundle())
        }
    }

    /**
     * The item id and name come from the model passed in, while the category comes from the cached
     * detail; in practice both are the same privilegeModel.
     */
    private fun sendFavoriteDataAnalyticsEvent(privilegeModel: PrivilegeModel, firebaseAnalyticsEvent: String, status: String) {
        val dealType = dealType
        val itemId = privilegeModel.privilegeId.checkEmptyAnalytics("")
        val itemName = privilegeModel.privilegeTitle.checkEmptyAnalytics("")
        val itemListName = DSCShelfType.PRIVILEGE.mValue

        val privilegeDetail = privilegeDetailModel
        val category = privilegeDetail?.privilegeModel?.privilegeCategory?.getMainCategory().checkEmptyAnalytics("")
        val subCategory = privilegeDetail?.privilegeModel?.privilegeCategory?.getSubCategory().checkEmptyAnalytics("")

        val favoriteAnalyticModel = FavoriteAnalyticModel(cmsId = itemId,
                dealType = dealType,
                privilegeName = itemName,
                contentType = itemListName,
                category = category,
                subCategory = subCategory,
                status = status,
                referringUrl = mOpenFrom,
                recommendationSchemaId = mRecommendationSchemaId)

        with(view) {
            sendAnalyticsTrackScreen("privilege_detail")
            sendAnalyticsTrackEvent(firebaseAnalyticsEvent, favoriteAnalyticModel.toBundle())
        }
    }

    private fun setUnFavorite() {
        // Resets the cached flag as well as the icon, so the next tap on the icon adds the
        // favorite again.
        privilegeDetailModel?.privilegeModel?.privilegeIsFavorite = false
        view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
    }

}
