/*
 * Presenter for a swipeable pager that shows one merchant's privileges, one privilege per page.
 * initial stores the ids and analytics context and asks the view to observe data.
 * checkMerchantDetail takes in the loaded list, keeps it with its size and renders the pager, then
 * turns to the page whose privilege id matches mPrivilegeId. Swipes and scrolls move the page,
 * update the arrows and track the current privilege id. Redeem and favorite results arrive through
 * the check methods, which show dialogs, send analytics and set flags that onDialogDoneClicked
 * consumes once.
 */
package com.vellelia.android.trueyou.ui.privilege.multi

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
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.firebase.analytics.FavoriteAnalyticModel
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.firebase.analytics.RedeemEventModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.getMainCategory
import com.vellelia.android.trueyou.utils.extension.getSubCategory
import com.vellelia.android.trueyou.utils.extension.isLeftmost
import com.vellelia.android.trueyou.utils.extension.isRightmost
import com.vellelia.android.trueyou.utils.extension.pointFormat

class MultiplePrivilegeDetailPresenter(var view: MultiplePrivilegeDetailContract.ViewInf) : MultiplePrivilegeDetailContract.PresenterInf {

    //
    // Variable zone
    //
    private var isRedeemSuccess = false
    /**
     * Page count, taken from the list size in checkMerchantDetail; isLeftmost, isRightmost and the
     * right-swipe bound all test positions against it.
     */
    private var mCount = 0
    /**
     * Set by the non-true-customer and non-matching redeem errors; onDialogDoneClicked then
     * reloads the merchant data once and clears it.
     */
    private var needRefresh = false
    private var mMerchantId = ""
    /**
     * Id of the privilege on the current page. It comes from initial and is updated by
     * setScrollPage. setUpView uses it to find the page again after a reload, and the back
     * handlers send it out.
     */
    private var mPrivilegeId = ""
    /**
     * Refilled in place by checkMerchantDetail, so every other method reads the latest loaded list
     * through this one reference.
     */
    private var mListPrivilegeDetail = mutableListOf<PrivilegeDetailModel>()
    /**
     * Both analytics fields are normalized through checkEmptyAnalytics in initial and copied into
     * every event model below.
     */
    private var openFrom = ""
    private var recommendationSchemaId = ""

    //
    // Core zone
    //
    private fun getDealType(privilegeModel: PrivilegeModel?): String {
        // A null model or any campaign type other than PRIVILEGE or POINT gives the EMPTY deal
        // type.
        return when (privilegeModel?.privilegeCampaignType) {
            CampaignType.PRIVILEGE -> AnalyticsDealType.PRIVILEGE.mValue
            CampaignType.POINT -> AnalyticsDealType.TRUE_POINT.mValue
            else -> AnalyticsDealType.EMPTY.mValue
        }
    }

    /**
     * Finds the merchant detail for a privilege by matching privilegeId across the loaded pages.
     * When several pages match, the first in list order wins.
     */
    private fun getMerchantDetail(listPrivilegeDetail: List<PrivilegeDetailModel>, privilegeModel: PrivilegeModel): MerchantDetailModel {
        val merchantDetailList = arrayListOf<PrivilegeDetailModel>()
        for (privilegeDetailModel in listPrivilegeDetail) {
            if (privilegeDetailModel.privilegeModel?.privilegeId == privilegeModel.privilegeId) {
                merchantDetailList.add(privilegeDetailModel)
            }
        }
        // first() throws NoSuchElementException when no loaded page carries the privilege's id.
        return merchantDetailList.map { it.merchantDetail }.first()
    }

    /**
     * status is "200" for a successful redeem, or the error code string passed from
     * checkApplyCampaign.
     */
    private fun sendDataAnalyticsRedeem(merchant: MerchantDetailModel, applyCampaignModel: ApplyCampaignModel, status: String) {
        with(applyCampaignModel) {
            val redeemEventModel = RedeemEventModel(
                    "",
                    refTrans.checkEmptyAnalytics(""),
                    privilegeModel.privilegeRedeemPoint.checkEmptyAnalytics(""),
                    "",
                    "",
                    "",
                    getDealType(applyCampaignModel.privilegeModel),
                    merchant.merchantId.checkEmptyAnalytics(""),
                    merchant.merchantTitle.checkEmptyAnalytics(""),
                    privilegeModel.privilegeTitle.checkEmptyAnalytics(""),
                    recommendationSchemaId,
                    privilegeModel.privilegeCategory.getMainCategory().checkEmptyAnalytics(""),
                    privilegeModel.privilegeCategory.getSubCategory().checkEmptyAnalytics(""),
                    status,
                    privilegeModel.privilegeId,
                    openFrom
            )
            // Each analytics helper sends its event first and then the same "merchant_deal_detail"
            // screen track.
            view.sendAnalyticsTrackEvent("redeem", redeemEventModel.toBundle())
            view.sendAnalyticsTrackScreen("merchant_deal_detail")
        }
    }

    /**
     * privilegeModel is nullable here, so its fields are read with safe calls and normalized
     * through checkEmptyAnalytics.
     */
    private fun sendDataAnalyticsView(privilegeDetailModel: PrivilegeDetailModel, status: String) {
        with(privilegeDetailModel) {
            val readViewModel = ReadViewModel(
                    "",
                    "",
                    "",
                    "",
                    DSCShelfType.PRIVILEGE.mValue,
                    merchantDetail.merchantId.checkEmptyAnalytics(""),
                    merchantDetail.merchantTitle.checkEmptyAnalytics(""),
                    privilegeModel?.privilegeTitle.checkEmptyAnalytics(""),
                    recommendationSchemaId,
                    privilegeModel?.privilegeCategory.getMainCategory().checkEmptyAnalytics(""),
                    privilegeModel?.privilegeCategory.getSubCategory().checkEmptyAnalytics(""),
                    status,
                    privilegeModel?.privilegeId.checkEmptyAnalytics(""),
                    getDealType(privilegeModel),
                    openFrom,
                    "",
                    ""
            )
            view.sendAnalyticsTrackEvent("view", readViewModel.toBundle())
            view.sendAnalyticsTrackScreen("merchant_deal_detail")
        }
    }

    /**
     * The event name is "favorite" or "remove_favorite", chosen by the error-response caller.
     */
    private fun sendFavoriteDataAnalyticsEvent(privilegeModel: PrivilegeModel, firebaseAnalyticsEvent: String, status: String) {
        val favoriteAnalyticModel = FavoriteAnalyticModel(
                "",
                "",
                "",
                privilegeModel.privilegeCategory.getMainCategory().checkEmptyAnalytics(""),
                privilegeModel.privilegeCategory.getSubCategory().checkEmptyAnalytics(""),
                getDealType(privilegeModel),
                "",
                "",
                privilegeModel.privilegeId,
                privilegeModel.privilegeTitle.checkEmptyAnalytics(""),
                DSCShelfType.PRIVILEGE.mValue,
                recommendationSchemaId,
                status,
                openFrom
        )
        view.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, favoriteAnalyticModel.toBundle())
        view.sendAnalyticsTrackScreen("merchant_deal_detail")
    }

    private fun setUpView() {
        // This local function shadows the overridden currentPageChanged inside setUpView. It only
        // moves the pager and sets the arrows, and sends no view analytics.
        fun currentPageChanged(position: Int) {
            view.movePositionToCurrentPage(position)

            if (position.isLeftmost(mCount)) {
                view.hideLeftSwipe()
            } else {
                view.showLeftSwipe()
            }

            if (position.isRightmost(mCount)) {
                view.hideRightSwipe()
            } else {
                view.showRightSwipe()
            }
        }

        // index is raised before the comparison, so index - 1 is the zero-based page. Example: a
        // match on the third entry gives index 3 and page 2. With no match nothing moves and the
        // arrows keep their state.
        var index = 0
        for (privilegeDetailModel in mListPrivilegeDetail) {
            index += 1
            if (privilegeDetailModel.privilegeModel?.privilegeId == mPrivilegeId) {
                currentPageChanged(index - 1)
                break
            }
        }

    }

    private fun setContentViewPager(listPrivilegeDetail: List<PrivilegeDetailModel>) {
        view.renderBannerViewPager(listPrivilegeDetail)
        // The target page can only be selected after the banners have been rendered.
        setUpView()
    }

    //
    // Overridevariablemethod zone
    //
    override fun currentPageChanged(position: Int) {
        // Positions at or past the list size are ignored, so a callback arriving before the list
        // is loaded sends nothing.
        if (position < mListPrivilegeDetail.size) {
            val currentItem: PrivilegeDetailModel = mListPrivilegeDetail[position]
            sendDataAnalyticsView(currentItem, "200")
        }
    }

    override fun initial(merchantId: String?, privilegeId: String?, openFrom: String, recommendationSchemaId: String?) {
        // Both values are normalized before any analytics event can read them.
        this.openFrom = openFrom.checkEmptyAnalytics("")
        this.recommendationSchemaId = recommendationSchemaId.checkEmptyAnalytics("")
        // The observers are registered before the merchant load starts, so loading state and
        // errors from that load reach the view.
        view.observeLoading()
        view.observeErrorResponse()
        view.observeErrorRedeemResponse()
        view.observeErrorFavoriteResponse()
        view.observeErrorUnFavoriteResponse()
        // A null id leaves the previous value, initially "", so no page matches and the pager
        // keeps its default page.
        if (privilegeId != null) {
            mPrivilegeId = privilegeId
        }

        // A null or empty merchant id closes the page without loading anything.
        if (merchantId == null || merchantId.isEmpty()) {
            view.closeMultiplePrivilegeetailPage()
        } else {
            mMerchantId = merchantId
            view.observeDataMerchant(merchantId)
        }

    }

    override fun leftSwipeClicked(position: Int?) {
        // Position 0 or null stays put, since there is no page to the left.
        if (position != null && position > 0) {
            view.movePositionToCurrentPage(position - 1)
        }
    }

    override fun onBackClicked() {
        // The current privilege id is sent before the page closes; onBackFromActivity sends it
        // without closing.
        view.sendBusData(mPrivilegeId)
        view.closeMultiplePrivilegeetailPage()
    }

    override fun onBackFromActivity() {
        view.sendBusData(mPrivilegeId)
    }

    override fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        view.sendAnalyticsTrackEvent("login",
                LoginEventModel(
                        loginSuccessEvent.ssoId,
                        "",
                        "",
                        "200",
                        ""
                ).toBundle())
        view.sendAnalyticsTrackScreen("merchant_deal_detail")
    }

    override fun onDialogButtonLeftClicked() {

    }

    override fun onDialogButtonRightClicked(dialogType: TrueYouDialogType) {
        // Only the favorite-over-limit dialog maps its right button to navigation; other dialog
        // types do nothing here.
        if (dialogType == TrueYouDialogType.FAVORITE_OVER_LIMIT) {
            view.gotoFavoritePage()
        }
    }

    override fun onDialogDoneClicked() {
        // Each flag is cleared before it is acted on, so a second Done click repeats neither the
        // NPS check nor the reload.
        if (isRedeemSuccess) {
            isRedeemSuccess = false
            view.observeGetShowNPS()
        }

        if (needRefresh) {
            needRefresh = false
            view.observeDataMerchant(mMerchantId)
        }
    }

    override fun onDialogMyStuffClicked() {
        view.gotoHistoryPage()
    }

    override fun onFavoriteClicked(privilegeDetailModel: PrivilegeDetailModel) {
        // A LOGIN button opens login. Otherwise the current privilegeIsFavorite value picks
        // observeAddFavorite when true and observeUnFavorite when false. A null privilegeModel
        // does nothing.
        when (privilegeDetailModel.buttonType) {
            ButtonType.LOGIN -> view.openLoginView()
            else -> {
                privilegeDetailModel.privilegeModel?.run {
                    if (privilegeIsFavorite) {
                        view.observeAddFavorite(this)
                    } else {
                        view.observeUnFavorite(this)
                    }
                }
            }
        }
    }

    override fun onLoginClicked() {
        view.openLoginView()
    }

    override fun onRedeemClicked(privilegeDetailModel: PrivilegeDetailModel) {
        // Button types not listed fall through the when and do nothing.
        when (privilegeDetailModel.buttonType) {
            ButtonType.LOGIN -> view.openLoginView()
            ButtonType.REDEEM, ButtonType.REDEEM_POINT -> view.observeApplyCampaign(privilegeDetailModel)
            ButtonType.LEARN_MORE_TRUE -> view.observePrivilegeFAQId()
            ButtonType.LEARN_MORE_NON_TRUE -> view.observeNonTrueCustomerFAQId()
        }
    }

    override fun onTryAgainClicked() {
        view.observeDataMerchant(mMerchantId)
    }

    override fun refreshAfterLogin() {
        view.observeDataMerchant(mMerchantId)
    }

    override fun rightSwipeClicked(position: Int?) {
        // Only a position from 0 to mCount - 1 moves forward, to position + 1.
        if (position != null && position >= 0 && mCount > position) {
            view.movePositionToCurrentPage(position + 1)
        }
    }

    override fun setScrollPage(position: Int) {
        // Same arrow rules as setUpView, applied on each manual scroll.
        if (position.isLeftmost(mCount)) {
            view.hideLeftSwipe()
        } else {
            view.showLeftSwipe()
        }

        if (position.isRightmost(mCount)) {
            view.hideRightSwipe()
        } else {
            view.showRightSwipe()
        }

        if (position < mListPrivilegeDetail.size) {
            // Tracking the id lets a later reload or back press refer to the privilege now shown;
            // a null privilegeModel stores "".
            mPrivilegeId = mListPrivilegeDetail[position].privilegeModel?.privilegeId ?: ""
        }
    }

    //
    // PresenterInf Interface zone
    //

    override fun checkApplyCampaign(applyCampaignModel: ApplyCampaignModel?) {
        applyCampaignModel?.run {
            // The merchant is looked up before branching because the success and error analytics
            // both need it.
            val merchantDetailModel = getMerchantDetail(mListPrivilegeDetail, this.privilegeModel)
            // A non-empty reward code counts as a successful redeem. isRedeemSuccess makes the
            // next Done click fetch the NPS prompt.
            if (this.rewardCode.isNotEmpty()) {
                isRedeemSuccess = true
                val privilegeInfoModel = this.privilegeModel.privilegeInfo
                // The completion dialog is skipped only when privilegeInfo exists and isWeFresh is
                // true.
                if (privilegeInfoModel == null || !privilegeInfoModel.isWeFresh) {
                    view.showDialogRedeemComplete(merchantDetailModel, this)
                }
                // Point campaigns spend points, so the user's balance is fetched again.
                if (this.privilegeModel.privilegeCampaignType == CampaignType.POINT) {
                    view.observeUserPoint()
                }
                sendDataAnalyticsRedeem(merchantDetailModel, this, "200")
            } else {
                view.showDialogError(this.message, this.errorCode)
                sendDataAnalyticsRedeem(merchantDetailModel, this, this.errorCode)
            }
        }
    }

    override fun checkErrorFavoriteResponse(favoriteResponse: Pair<PrivilegeModel, ErrorResponseModel?>?) {
        // Over the limit, the favorite ids are fetched again to resync the page flags before the
        // limit dialog opens.
        if (favoriteResponse?.second?.errorCode == ErrorCodeType.FAVORITE_OVER_LIMIT) {
            view.observeGetFavoriteIDs()
            view.openDialogErrorOverLimit()
        }
        // Analytics go out for any non-null pair, with the error code value as status, or the
        // normalized empty value when there is no error.
        favoriteResponse?.apply {
            sendFavoriteDataAnalyticsEvent(this.first, "favorite",
                    this.second?.errorCode?.mValue.checkEmptyAnalytics(""))
        }
    }

    override fun checkErrorRedeemResponse(errorResponseModel: ErrorResponseModel?) {
        errorResponseModel?.run {
            when (errorCode) {
                ErrorCodeType.USER_NON_MAPPING -> view.openMappingView()

                ErrorCodeType.USER_NON_TRUE_CUSTOMER -> {
                    // The label sets the presenter's flag rather than resolving against the run
                    // receiver.
                    this@MultiplePrivilegeDetailPresenter.needRefresh = true
                    view.showDialogError(R.string.txt_error_non_true_redeem_full, R.string.txt_done)
                }

                ErrorCodeType.USER_NON_MATH_WITH_PRIVILEGE -> {
                    this@MultiplePrivilegeDetailPresenter.needRefresh = true
                    view.showDialogError(R.string.txt_redeem_default_error, R.string.txt_done)
                }

                else -> view.showDialogError("", this.errorResponseCode)
            }
        }
    }

    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        errorResponseModel?.let {
            // USER_NON_MAPPING opens the mapping view; any other code shows the try-again view
            // with that code's value.
            when (errorResponseModel.errorCode) {
                ErrorCodeType.USER_NON_MAPPING -> view.openMappingView()
                else -> view.showViewTryAgain(errorResponseModel.errorCode.mValue)
            }
        }
    }

    override fun checkErrorUnFavoriteResponse(unFavoriteResponse: Pair<PrivilegeModel, ErrorResponseModel?>?) {
        unFavoriteResponse?.apply {
            sendFavoriteDataAnalyticsEvent(this.first,
                    "remove_favorite",
                    this.second?.errorCode?.mValue.checkEmptyAnalytics(""))
        }
    }

    override fun checkFAQId(faqId: String?) {
        // A null or empty FAQ id shows the default error dialog instead of navigating.
        if (faqId == null || faqId.isEmpty()) {
            view.showDialogError(R.string.txt_error_default, R.string.txt_ok)
        } else {
            view.gotoFAQDetail(faqId)
        }
    }

    override fun checkFavoriteIdList(favoriteIdList: List<String>?) {
        favoriteIdList?.run {
            // map is used only for its side effect. Each privilege's flag becomes true exactly
            // when its id is in the list, and then the pager is rendered again. A null list
            // changes nothing.
            mListPrivilegeDetail.map { privilegeDetailModel ->
                privilegeDetailModel.privilegeModel?.run {
                    this.privilegeIsFavorite = favoriteIdList.contains(this.privilegeId)
                }
            }
            setContentViewPager(mListPrivilegeDetail)
        }
    }

    override fun checkMerchantDetail(listPrivilegeDetail: List<PrivilegeDetailModel>?) {
        // A non-null list replaces the content and page count and renders the pager again; a null
        // list closes the page. An empty list gives mCount 0 and no matching page.
        listPrivilegeDetail?.run {
            view.hideViewTryAgain()
            mListPrivilegeDetail.clear()
            mListPrivilegeDetail.addAll(listPrivilegeDetail)
            // The label assigns the presenter's field while the list is the run receiver.
            this@MultiplePrivilegeDetailPresenter.mCount = mListPrivilegeDetail.size
            setContentViewPager(mListPrivilegeDetail)
        } ?: run {
            view.closeMultiplePrivilegeetailPage()
        }
    }

    override fun checkShowNPS(npsType: NPSType?) {
        // Only NPS_RATE_NOW and NPS_SCORE open a dialog; other types and null do nothing.
        npsType?.run {
            when (this) {
                NPSType.NPS_RATE_NOW -> view.openNPSRateNowDialog()
                NPSType.NPS_SCORE -> view.openNPSDialog()
                else -> {}
            }
        }
    }

    override fun checkUserPoint(truePointInfo: TruePointInfo?) {
        truePointInfo?.run {
            // The balance is passed through pointFormat before the view shows it.
            view.updateUserPoint(this.point.pointFormat())
        }
    }
}
