/*
 * Declares the contract for the coupon terms dialog. The presenter receives the coupon and the
 * text, then tells the view to show the text, close, or send analytics.
 */
package com.vellelia.android.trueyou.ui.seveneleven.preredeem.dialogtermandcondition

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel

interface DialogTermAndConditionContract {

    interface ViewInf {
        fun showTermAndCondition(condition: String)
        fun closeTermAndCondition()
        fun sendDataAnalyticsScreen()
        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
    }

    interface PresenterInf {
        fun closeTermAndConditionClick()
        fun initial(sevenElevenCoupon: SevenElevenCouponModel?)
        fun setTermAndCondition(condition: String?)
    }
}
