/*
 * Defines the two halves of a view–presenter pair for the coupon browse screen. The view exposes
 * rendering, navigation, tracing and LiveData observation hooks, and the presenter receives user
 * actions plus the values those observations deliver. The presenter's check methods are the
 * callbacks that the view's observe methods feed.
 */
package com.vellelia.android.trueyou.ui.seveneleven.brows

import android.os.Bundle
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel

interface SevenElevenBrowsContract {

    /**
     * The observe methods only register observers, and their results come back through the
     * presenter's check methods rather than as return values.
     */
    interface ViewInf {
        fun showToast(message: String)

        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)

        fun startTraceLoading()
        fun stopTraceLoading()

        fun sendDataAnalyticsScreen()

        fun observeErrorResponse()
        fun observeLoading()

        fun observeSevenElevenCoupon()

        fun renderSevenElevenCoupon(sevenElevenList: List<SevenElevenCouponModel>?)
        fun goBack()
        fun goMySevenElevenCoupon()
        fun showDialogRedeem(item: SevenElevenCouponModel)

        fun showTryAgainLayout(message: String, code: String)
        fun hideTryAgain()
    }

    interface PresenterInf {
        fun initial(openFrom: String)
        fun onBackClicked()
        fun onItemCouponClicked(item: SevenElevenCouponModel)
        fun onFavoriteClicked(item: SevenElevenCouponModel)
        fun onMySevenElevenCouponClicked()

        fun onTryAgainClicked()

        /**
         * Both are nullable so the presenter can tell an absent error or list apart from a
         * delivered one.
         */
        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)
        fun checkSevenElevenCoupon(sevenElevenList: List<SevenElevenCouponModel>?)

    }

}
