/*
 * Presenter that holds the coupon for the terms dialog and forwards close clicks to the view. When
 * it is given the text, it shows it and reports a view analytics event built from the coupon.
 */
package com.vellelia.android.trueyou.ui.seveneleven.preredeem.dialogtermandcondition

import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

class DialogTermAndConditionPresenter(
    var view: DialogTermAndConditionContract.ViewInf
) : DialogTermAndConditionContract.PresenterInf {

    private var mSevenElevenCoupon: SevenElevenCouponModel? = null

    override fun initial(sevenElevenCoupon: SevenElevenCouponModel?) {
        this.mSevenElevenCoupon = sevenElevenCoupon
    }

    override fun closeTermAndConditionClick() {
        view.closeTermAndCondition()
    }

    override fun setTermAndCondition(condition: String?) {
        // Null or empty text leaves the view untouched, but the analytics below still fire: for
        // example, null text sends status "200" with nothing shown.
        condition?.let { if (it.isNotEmpty()) view.showTermAndCondition(condition) }
        sendDataAnalyticsView("200")
    }

    /**
     *
     * Function for SEND ANALYTICS VIEW
     */
    private fun sendDataAnalyticsView(status: String) {
        // The coupon comes from state set by initial, so if initial was never called, both fields
        // are read from a null coupon.
        val readViewModel =
                ReadViewModel(
                        merchantName = mSevenElevenCoupon?.title.checkEmptyAnalytics(""),
                        status = status,
                        cmsId = mSevenElevenCoupon?.id.checkEmptyAnalytics("")
                    )

        view.apply {
            sendDataAnalyticsScreen()
            sendAnalyticsTrackEvent("view", readViewModel.toBundle())
        }
    }
}
