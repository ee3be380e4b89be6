/*
 * Turns calls from the view into view updates: on receiving the list it renders it, moves to the
 * given page, then logs a screen event and a "view" event whose bundle carries a fixed status and
 * openFrom as the referring source.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycouponsdetail

import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel

class MySevenElevenCouponsDetailPresenter(var view:MySevenElevenCouponsDetailContract.ViewInf): MySevenElevenCouponsDetailContract.PresenterInf {

    private var openFrom : String = "7_eleven_my_coupon"
    private fun sendDataAnalyticsView(status: String) {
        val eventModel = ReadViewModel(
                status = status,
                referringUrl = openFrom)
        view.sendDataAnalyticsScreen()
        view.sendAnalyticsTrackEvent("view", eventModel.toBundle())
    }

    override fun checkDataSevenList(list: List<MySevenElevenCouponModel>, position: Int) {
        view.renderMySevenElevenCouponDetail(list)
        view.showCurrentItem(position)

        // Analytics are sent last, after the pages are in place.
        sendDataAnalyticsView("200")
    }

    override fun closeClick() {
        view.closeCouponDetail()
    }
}
