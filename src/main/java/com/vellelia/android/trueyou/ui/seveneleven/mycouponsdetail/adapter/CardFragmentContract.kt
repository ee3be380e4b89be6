package com.vellelia.android.trueyou.ui.seveneleven.mycouponsdetail.adapter

import android.graphics.Bitmap

import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel

/**
 * Define for master detail of my 711 coupon cards' contract to presenter.
 * Interface can communicate between view to presenter.
 */

interface CardFragmentContract{

    /**
     * Implemented by CardFragment; all calls come from the presenter.
     */
    interface ViewInf{

        //Prepare close my coupon detail.
        fun closeMySevenElevenCouponsDetail()

        //Prepare show default text data of each coupon.
        fun showTextDefault(text: String, exDate: String)

        //Prepare show bar code image.
        fun showBarcodeImage(number: String, img: Bitmap?)

        //Prepare show coupon image.
        fun showImageMyCoupon(img: String)

        //Prepare show term and condition dialog.
        fun showTermAndConditionDialog(condition: String)

        //Prepare show title text and detail text data.
        fun showTitleAndDetailText(title: String, detail: String)
    }

    /**
     * Implemented by CardFragmentPresenter. A null coupon passed to mySevenCoupon shows nothing.
     */
    interface Presenter{

        //Prepare send close view from presenter to view.
        fun closeView()

        //Prepare show my coupon order model data.
        fun mySevenCoupon(mySevenElevenCouponModel: MySevenElevenCouponModel?)

        //Prepare open term and condition dialog.
        fun showTermAndCondition()
    }
}
