/*
 * Declares the contract between the 7-Eleven "my coupons" screen and its presenter. The presenter
 * drives ViewInf, which shows or hides login, non-True, mapping and try-again states, renders
 * coupons and forwards analytics. The view drives PresenterInf with lifecycle, click and scroll
 * calls, and passes data and error results back through the check methods. initial must run first,
 * because it stores openFrom and starts the first load.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycoupons

import android.os.Bundle
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent

interface MySevenElevenCouponsContract {
    /**
     * The presenter calls these; none of them return data, so results reach the presenter only
     * through PresenterInf.
     */
    interface ViewInf {
        fun observeLoading()

        fun observeErrorResponse()

        fun startTraceLoading()

        fun stopTraceLoading()

        fun clearListMySevenCoupon()

        fun hideViewRequireLogin()

        fun showViewRequireLogin()

        fun showViewNonTrue()

        fun hideViewNonTrue()

        fun showLoading()

        fun hideLoading()

        fun hideViewRequireMapping()

        fun hideViewTryAgain()

        fun gotoSevenBrows()

        fun openFaqsDetailView(nonTrueFAQId: String)

        fun observeNonTrueFaqId()

        fun openMappingView()

        fun openLoginView()

        fun goBack()

        fun observeMySevenElevenCoupon(page: Int)

        fun renderMySevenElevenCoupon(sevenElevenList: List<MySevenElevenCouponModel>)

        /**
         * errorCode is the response code for OTHER_ERROR_FROM_TYC and the errorCode mValue for any
         * other unmatched error.
         */
        fun showViewTryAgain(showTryAgainButton: Boolean, errorCode: String)

        fun showViewRequireMapping()

        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)

        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)

        fun showLoadMore()

        fun hideLoadMore()

        fun showToast(message: String)

        /**
         * list is the presenter's accumulated list across all loaded pages, and position indexes
         * into it.
         */
        fun showDialogMyCouponsDetail(position: Int, list: List<MySevenElevenCouponModel>)

        fun hideDialogMyCouponsDetail()

        fun showDialogError(resIdMessage: Int, resIdDone: Int)
    }

    /**
     * openFrom defaults to empty and is later sent as the referring URL in view analytics.
     */
    interface PresenterInf {
        fun initial(isLogin: Boolean, startPage: Int, openFrom: String = "")

        fun onItemMyCouponClicked(position: Int)

        fun onItemEmptyCouponClicked()

        fun onLearnMoreClicked()

        fun onMappingClicked()

        fun onLoginClicked()

        fun onBackClicked()

        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)

        fun checkNonTrueFaqId(nonTrueFAQId: String?)

        fun checkMySevenElevenCoupon(sevenElevenList: List<MySevenElevenCouponModel>?)

        fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent)

        fun loadMySevenElevenCoupon(page: Int)

        /**
         * lastInScreen at or past totalItemCount counts as reaching the end of the list.
         */
        fun callOnScrollChanged(lastInScreen: Int, totalItemCount: Int)
    }
}
