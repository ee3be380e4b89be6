/*
 * Passes one coupon's fields to the card view and keeps that coupon so the terms dialog can be
 * opened later. mySevenCoupon must run first; before that, or after a null coupon,
 * showTermAndCondition does nothing.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycouponsdetail.adapter

import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.utils.GenerateBarcodeUtil
import com.vellelia.android.trueyou.utils.extension.ignoreHtmlTag

class CardFragmentPresenter(var view: CardFragmentContract.ViewInf): CardFragmentContract.Presenter {

    /**
     * Set only by mySevenCoupon and read by showTermAndCondition.
     */
    var mMySevenElevenCouponModel: MySevenElevenCouponModel? = null
    override fun closeView() {
        view.closeMySevenElevenCouponsDetail()
    }

    override fun mySevenCoupon(mySevenElevenCouponModel: MySevenElevenCouponModel?) {
        mySevenElevenCouponModel?.apply {
            mMySevenElevenCouponModel = this
            view.showImageMyCoupon(thumb)
            view.showTextDefault(name, expDate)
            // The barcode string is both shown as text and turned into the bitmap, which the view
            // accepts as nullable.
            view.showBarcodeImage(barcode, GenerateBarcodeUtil.newInstance().createBarCode(barcode))
            view.showTitleAndDetailText(name, detail.ignoreHtmlTag())
        }
    }

    override fun showTermAndCondition() {
        mMySevenElevenCouponModel?.apply {
            termAndCondition?.apply {
                view.showTermAndConditionDialog(this)
            }
        }
    }
}
