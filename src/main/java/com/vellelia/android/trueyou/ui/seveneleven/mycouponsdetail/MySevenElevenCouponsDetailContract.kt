/*
 * Pairs a presenter and a view for a coupon detail screen: the presenter receives the coupon list
 * and start page, then drives the view to render pages, select one, log analytics or close.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycouponsdetail

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel

interface MySevenElevenCouponsDetailContract {
    interface PresenterInf {
        fun checkDataSevenList(list:List<MySevenElevenCouponModel>, position: Int)
        fun closeClick()
    }

    interface ViewInf {
        fun renderMySevenElevenCouponDetail(list:List<MySevenElevenCouponModel>)
        fun closeCouponDetail()
        fun showCurrentItem(position: Int)
        fun sendDataAnalyticsScreen()
        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
    }
}
