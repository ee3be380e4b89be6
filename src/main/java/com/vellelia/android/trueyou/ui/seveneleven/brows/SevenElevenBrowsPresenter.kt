/*
 * Drives the coupon browse screen by telling the view what to observe and reacting to the values
 * it delivers. initial must run first: it stores the opening source used as the analytics
 * referrer, registers the loading and error observers, starts the load trace and then observes the
 * coupon list. Every delivered list or non-null error reports a view analytics event, and every
 * delivery ends the trace.
 */
package com.vellelia.android.trueyou.ui.seveneleven.brows

import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel

class SevenElevenBrowsPresenter(var view: SevenElevenBrowsContract.ViewInf) : SevenElevenBrowsContract.PresenterInf {

    private var openFrom: String = ""
    /**
     * Sends the screen event, then a view event whose status is the given code and whose referrer
     * is openFrom, which stays empty until initial runs.
     */
    private fun sendDataAnalyticsView(status: String) {
        val readViewModel = ReadViewModel(status = status, referringUrl = openFrom)
        view.sendDataAnalyticsScreen()
        view.sendAnalyticsTrackEvent("view", readViewModel.toBundle())
    }

    override fun initial(openFrom: String) {
        this.openFrom = openFrom
        view.observeLoading()
        view.observeErrorResponse()
        view.startTraceLoading()
        view.observeSevenElevenCoupon()
    }

    override fun onBackClicked() {
        view.goBack()
    }

    override fun onItemCouponClicked(item: SevenElevenCouponModel) {
        view.showDialogRedeem(item)
    }

    override fun onFavoriteClicked(item: SevenElevenCouponModel) {

    }

    override fun onMySevenElevenCouponClicked() {
        view.goMySevenElevenCoupon()
    }

    override fun onTryAgainClicked() {
        // Hides the retry layout and observes the list again; the new observer receives the latest
        // value, which comes back through checkSevenElevenCoupon.
        view.hideTryAgain()
        view.observeSevenElevenCoupon()
    }

    // region Callback
    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        // A non-null error shows the retry layout with its code value and reports that value as
        // the view status, while null hides the layout; the trace ends in both cases.
        errorResponseModel?.let {
            view.showTryAgainLayout("", errorResponseModel.errorCode.mValue)
            sendDataAnalyticsView(it.errorCode.mValue)
        } ?: run {
            view.hideTryAgain()
        }
        view.stopTraceLoading()
    }

    override fun checkSevenElevenCoupon(sevenElevenList: List<SevenElevenCouponModel>?) {
        sevenElevenList?.let {
            view.renderSevenElevenCoupon(it)
        }
        view.stopTraceLoading()
        // Reported as status 200 even when the delivered list is null.
        sendDataAnalyticsView("200")
    }
    // endregion
}
