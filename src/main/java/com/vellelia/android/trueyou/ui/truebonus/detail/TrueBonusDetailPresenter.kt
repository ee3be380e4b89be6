/*
 * Presents a swipeable pager of bonus privileges and tells the view what to show. It keeps the
 * last loaded details model, the current page and privilege id, and a few flags. initial registers
 * the observers and starts loading. checkProductTrueBonus then renders the banners and returns to
 * the page of the remembered privilege id through setScrollPage, which sets the swipe arrows and
 * sends a view event when the page changes. A redeem runs through onRedeemClicked,
 * view.applyCampaign and checkApplyCampaign; on code "0" the selected number's remaining quota is
 * cut locally and the pager is rendered again.
 */
package com.vellelia.android.trueyou.ui.truebonus.detail

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.AnalyticsDealType
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.TrueBonusApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.TrueBonusDetailsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.firebase.analytics.RedeemEventModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.isLeftmost
import com.vellelia.android.trueyou.utils.extension.isRightmost

class TrueBonusDetailPresenter(var view: TrueBonusDetailContract.ViewInf) : TrueBonusDetailContract.PresenterInf {

    /**
     * Last details model received, null until the first load; paging, quota updates and re-renders
     * all read it.
     */
    private var mTrueBonusDetailsModel: TrueBonusDetailsModel? = null
    /**
     * Page index of the last view event sent; it starts at -1 so the first page always sends one.
     */
    private var mPosition: Int = -1
    /**
     * Privilege id of the page to show. It is updated on every page change so a re-render through
     * checkProductTrueBonus lands on the same page.
     */
    private var mPrivilegeId = ""
    private var mPrivilegeName = ""
    /**
     * Page count, used for the right-swipe bound and the leftmost/rightmost checks; it keeps its
     * old value when a load has no list.
     */
    private var mCount = 0
    /**
     * Set once the map-product dialog was answered, so a later non-mapping error closes the page
     * instead of asking again.
     */
    private var alreadyCheckMapping = false
    /**
     * Set by a successful redeem and cleared in onDoneClicked, so the NPS check runs once per
     * success.
     */
    private var isRedeemSuccess = false
    private var openFrom = ""

    /**
     * Index of the first item with a matching privilege id, or 0 for a null list or no match. With
     * ids [a, b, c], "b" gives 1 and "z" gives 0.
     */
    private fun findPositionInList(privilegeId: String?, trueBonusList: List<TrueBonusProductModel>?): Int {
        if (trueBonusList == null)
            return 0

        trueBonusList
                .withIndex()
                .forEach { (index, model) ->
                    if (model.trueBonusPrivilegeModel?.privilegeId == privilegeId)
                        // Non-local return out of the inline forEach lambda, ending the search at
                        // the first match.
                        return index
                }
        return 0
    }

    /**
     * Id of the item at position, or "" when the list is null, the index is out of range or the id
     * is null; position 5 in a 3-item list gives "".
     */
    private fun findPrivilegeId(position: Int, trueBonusList: List<TrueBonusProductModel>?): String {
        trueBonusList?.filterIndexed { index, _ ->
            index == position
        }?.firstOrNull()?.trueBonusPrivilegeModel?.privilegeId?.let {
            return it
        }

        return ""
    }

    /**
     * Missing title, id or transaction id pass through checkEmptyAnalytics with a "" default; the
     * detail screen is tracked after the event.
     */
    private fun sendDataAnalyticsRedeem(trueBonusApplyCampaignModel: TrueBonusApplyCampaignModel, status: String) {
        val redeemAnalytics = RedeemEventModel(
                dealType = AnalyticsDealType.TRUE_BONUS.mValue,
                transactionId = trueBonusApplyCampaignModel.transId.checkEmptyAnalytics(""),
                privilegeName = trueBonusApplyCampaignModel.trueBonusProductModel.trueBonusPrivilegeModel?.privilegeTitle.checkEmptyAnalytics(""),
                cmsId = trueBonusApplyCampaignModel.trueBonusProductModel.trueBonusPrivilegeModel?.privilegeId.checkEmptyAnalytics(""),
                referringUrl = openFrom,
                status = status
        )
        view.sendAnalyticTrackEvent("redeem", redeemAnalytics.toBundle())
        view.sendAnalyticsTrackScreen("truebonus_detail")
    }

    /**
     * Reads mPrivilegeName and mPrivilegeId, so callers must update them before calling.
     */
    private fun sendDataAnalyticsView(screenName: String, status: String) {
        val viewEventModel = ReadViewModel(
                dealType = AnalyticsDealType.TRUE_BONUS.mValue,
                privilegeName = mPrivilegeName,
                contentType = DSCShelfType.PRIVILEGE.mValue,
                cmsId = mPrivilegeId,
                referringUrl = openFrom,
                status = status
        )
        view.sendAnalyticsTrackScreen(screenName)
        view.sendAnalyticTrackEvent("view", viewEventModel.toBundle())
    }

    /**
     * Code "0" marks success: the quota is cut, the redeem and popup events get status "200", and
     * the response message is shown in the same dialog used for errors. Otherwise the message gets
     * the code appended, or a code-only dialog is shown when the message is empty, and the events
     * carry the code. A null response shows an empty dialog.
     */
    override fun checkApplyCampaign(applyCampaignModel: TrueBonusApplyCampaignModel?, trueBonusProductModel: TrueBonusProductModel) {
        applyCampaignModel?.run {
            if (errorCode == "0") {
                isRedeemSuccess = true
                updateRedeemQuota(trueBonusProductModel)
                sendDataAnalyticsRedeem(this, "200")
                sendDataAnalyticsView("truebonus_redeem_popup", "200")
                view.showDialogError(message)
            } else {
                if (message.isNotEmpty()) {
                    view.showDialogError("$message\n\n${errorCode}")
                } else {
                    view.showDialogErrorWithErrorCode(errorCode)
                }

                sendDataAnalyticsRedeem(this, errorCode)
                sendDataAnalyticsView("truebonus_redeem_popup", errorCode)
            }
        } ?: view.showDialogError("")
    }

    /**
     * Prefers the server's errorResponseCode when it is non-empty, otherwise the errorCode's
     * mValue, and WHY_ERROR when the model is null.
     */
    override fun checkApplyErrorResponse(errorResponseModel: ErrorResponseModel?) {
        val errorCode = errorResponseModel?.errorCode ?: ErrorCodeType.WHY_ERROR
        val displayErrorCode = if (errorResponseModel != null && !errorResponseModel.errorResponseCode.isNullOrEmpty()) {
            errorResponseModel.errorResponseCode
        } else {
            errorCode.mValue
        }

        view.showDialogErrorWithErrorCode(displayErrorCode)
    }

    /**
     * Cancel and success act the same: both reload the product and mark the mapping as checked.
     */
    override fun checkMappingCancel() {
        view.observeTrueBonusProduct()
        alreadyCheckMapping = true
    }

    override fun checkMappingSuccess() {
        view.observeTrueBonusProduct()
        alreadyCheckMapping = true
    }

    /**
     * A null or empty id shows the default error dialog; after that check the !! only unwraps a
     * value known to be present.
     */
    override fun checkNonTrueCustomerFAQId(nonTrueCustomerFAQId: String?) {
        if (nonTrueCustomerFAQId.isNullOrEmpty()) {
            view.showDialogError(
                    resIdMessage = R.string.txt_error_default,
                    resIdDone = R.string.txt_ok
            )
        } else {
            view.gotoFAQsDetail(nonTrueCustomerFAQId!!)
        }
    }

    /**
     * Also called again after a selection or quota change, to re-render. A null model closes the
     * page, and stopTraceLoading runs in both branches.
     */
    override fun checkProductTrueBonus(trueBonusDetailsModel: TrueBonusDetailsModel?) {
        view.hideViewTryAgain()

        if (trueBonusDetailsModel != null) {
            mTrueBonusDetailsModel = trueBonusDetailsModel
            // Keeps the previous count when the list is null.
            mCount = trueBonusDetailsModel.trueBonusModel?.size ?: mCount

            view.renderBannerViewPager(trueBonusDetailsModel)
            val position = findPositionInList(mPrivilegeId, trueBonusDetailsModel.trueBonusModel)
            view.movePositionToCurrentPage(position)
            setScrollPage(position)
        } else {
            view.closeTrueBonusDetailPage()
        }
        view.stopTraceLoading()
    }

    /**
     * Applies the selection to every item whose campaign code matches, not just the first.
     */
    override fun checkSelectedPhoneNumber(phoneNumber: String, campaignCode: String) {
        mTrueBonusDetailsModel?.trueBonusModel?.forEach { model ->
            if (campaignCode == model.trueBonusPrivilegeModel?.privilegeCampaignCode) {
                setUpPhoneNumberFlagSelect(model, phoneNumber, campaignCode)
            }
        }
    }

    /**
     * Only the score and rate-now types open a dialog; null and any other type do nothing.
     */
    override fun checkShowNPS(npsType: NPSType?) {
        npsType?.let {
            when (npsType) {
                NPSType.NPS_SCORE -> view.openNPSDialog()
                NPSType.NPS_RATE_NOW -> view.openNPSRateNowDialog()
                else -> {
                }
            }
        }
    }

    override fun checkTrueBonusFAQId(trueBonusFAQId: String?) {
        if (trueBonusFAQId.isNullOrEmpty()) {
            view.showDialogError(
                    resIdMessage = R.string.txt_error_default,
                    resIdDone = R.string.txt_ok
            )
        } else {
            view.gotoFAQsDetail(trueBonusFAQId!!)
        }
    }

    /**
     * A non-mapping error asks the user to map on the first occurrence and closes the page once
     * checkMapping* has run. Every other error shows the retry view. A view event with the
     * displayed code is sent in every case.
     */
    override fun checkViewErrorResponse(errorResponseModel: ErrorResponseModel?) {
        view.stopTraceLoading()
        val errorCode = errorResponseModel?.errorCode ?: ErrorCodeType.WHY_ERROR
        val displayErrorCode = if (errorResponseModel != null && !errorResponseModel.errorResponseCode.isNullOrEmpty()) {
            errorResponseModel.errorResponseCode
        } else {
            errorCode.mValue
        }

        if (errorResponseModel?.errorCode == ErrorCodeType.USER_NON_MAPPING) {
            if (alreadyCheckMapping) {
                view.closeTrueBonusDetailPage()
            } else {
                view.showDialogMapProduct()
            }
        } else {
            view.showViewTryAgain(true, displayErrorCode)
        }

        sendDataAnalyticsView("truebonus_detail", displayErrorCode)
    }

    /**
     * Observers are registered before the trace starts and before the product is observed, so the
     * first results reach them.
     */
    override fun initial(privilegeId: String?, isLogin: Boolean, openFrom: String) {
        mPrivilegeId = privilegeId ?: ""
        this.openFrom = openFrom.checkEmptyAnalytics("")

        view.observeLoading()
        view.observeViewErrorResponse()
        view.observeApplyErrorResponse()

        view.startTraceLoading()
        view.observeTrueBonusProduct()
    }

    override fun onBackClicked() {
        view.closeTrueBonusDetailPage()
    }

    override fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        val model = LoginEventModel(ssoId = loginSuccessEvent.ssoId, status = "200")
        view.sendAnalyticTrackEvent("login", model.toBundle())
        view.sendAnalyticsTrackScreen("truebonus_detail")
    }

    /**
     * A null or out-of-range index is ignored; index 3 with 3 items returns early. The name is
     * always refreshed, but a view event goes out only when the index differs from mPosition, so
     * re-rendering the same page sends none.
     */
    override fun onCurrentDataChanged(position: Int?) {
        if (position != null) {
            if (position !in 0 until (mTrueBonusDetailsModel?.trueBonusModel?.size ?: 0))
                return

            mTrueBonusDetailsModel?.trueBonusModel?.get(position)?.let { selectedBanner ->
                mPrivilegeName = selectedBanner.trueBonusPrivilegeModel?.privilegeTitle ?: ""
            }

            if (mPosition != position) {
                sendDataAnalyticsView("truebonus_detail", "200")
                mPosition = position
            }
        }
    }

    /**
     * A second Done after the flag is cleared does nothing.
     */
    override fun onDoneClicked() {
        if (isRedeemSuccess) {
            isRedeemSuccess = false
            view.observeGetShowNPS()
        }
    }

    override fun onLearnMoreClicked(isTrueCustomer: Boolean) {
        if (isTrueCustomer) {
            view.observeTrueBonusFAQId()
        } else {
            view.observeNonTrueCustomerFAQId()
        }
    }

    /**
     * Page 0 is ignored. mPrivilegeId is set before moving, so any re-render keeps the new page.
     */
    override fun onLeftSwipeClicked(position: Int?) {
        if (position != null && position > 0) {
            val newPosition = position - 1
            mPrivilegeId = findPrivilegeId(newPosition, mTrueBonusDetailsModel?.trueBonusModel)
            view.movePositionToCurrentPage(newPosition)
        }
    }

    override fun onLoginClicked() {
        view.openSSOV4Login()
    }

    /**
     * The phone number is the trimmed productID of the first selected item, or "" when none is
     * selected. Without a privilege model nothing is applied, though loading was already observed.
     */
    override fun onRedeemClicked(trueBonusProductModel: TrueBonusProductModel) {
        view.observeLoading()
        val phoneNumber = trueBonusProductModel.trueBonusProductItemsModel.filter { it.isUserSelected }.let { phoneNumber ->
            if (phoneNumber.isNotEmpty()) phoneNumber[0].productID.trim() else ""
        }

        trueBonusProductModel.trueBonusPrivilegeModel?.let {
            view.applyCampaign(trueBonusProductModel, phoneNumber, it.privilegeCampaignCode)
        }
    }

    /**
     * Moves only while position + 1 stays within mCount - 1. With mCount 3, position 1 moves to 2
     * and position 2 is ignored.
     */
    override fun onRightSwipeClicked(position: Int?) {
        if (position != null && position >= 0 && mCount - 1 > position) {
            val newPosition = position + 1
            mPrivilegeId = findPrivilegeId(newPosition, mTrueBonusDetailsModel?.trueBonusModel)
            view.movePositionToCurrentPage(newPosition)
        }
    }

    override fun openPhoneNumberDialog(listNumber: ArrayList<TrueBonusProductItemsModel>, campaignCode: String) {
        view.showPhoneNumberDialog(listNumber, campaignCode)
    }

    /**
     * Arrows are hidden at the ends as decided by isLeftmost and isRightmost against mCount;
     * onCurrentDataChanged then updates the name and analytics.
     */
    override fun setScrollPage(position: Int) {
        mPrivilegeId = findPrivilegeId(position, mTrueBonusDetailsModel?.trueBonusModel)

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

        onCurrentDataChanged(position)
    }

    /**
     * Selects only items whose trimmed productID equals phoneNumber and clears all others, then
     * re-renders the whole model.
     */
    override fun setUpPhoneNumberFlagSelect(trueBonusPrivilegeModel: TrueBonusProductModel, phoneNumber: String, campaignCode: String) {
        trueBonusPrivilegeModel.trueBonusProductItemsModel.forEach {
            it.isUserSelected = it.productID.trim() == phoneNumber
        }
        mTrueBonusDetailsModel?.let { checkProductTrueBonus(it) }

    }

    /**
     * For the matching number with a positive count, the string count is parsed and decremented,
     * so "3" becomes "2" and "0" is left as is. The pager re-renders after each match, and toInt
     * throws on text that is not an integer.
     */
    override fun updateQuota(trueBonusProductItemsModel: List<TrueBonusProductItemsModel>, phoneNumber: String, campaignCode: String) {
        trueBonusProductItemsModel.forEach {
            if (phoneNumber == it.productID.trim() && it.productTrueBonusRemain.toInt() > 0) {
                it.productTrueBonusRemain = (it.productTrueBonusRemain.toInt() - 1).toString()
                checkProductTrueBonus(mTrueBonusDetailsModel)
            }
        }
    }

    /**
     * Uses the first selected number for every privilege sharing this campaign code. Nothing
     * changes when no number is selected or the campaign code is null.
     */
    override fun updateRedeemQuota(trueBonusProductModel: TrueBonusProductModel) {
        val campaignCode = trueBonusProductModel.trueBonusPrivilegeModel?.privilegeCampaignCode
        val listPhoneNumberSelected = trueBonusProductModel.trueBonusProductItemsModel.filter { it.isUserSelected }

        if (listPhoneNumberSelected.isNotEmpty()) {
            mTrueBonusDetailsModel?.trueBonusModel?.forEach {
                if (campaignCode != null && campaignCode == it.trueBonusPrivilegeModel?.privilegeCampaignCode) {
                    updateQuota(
                            it.trueBonusProductItemsModel,
                            listPhoneNumberSelected[0].productID.trim(),
                            campaignCode
                    )
                }
            }
        }
    }
}
