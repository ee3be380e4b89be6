package com.vellelia.android.trueyou.ui.seveneleven.mycouponsdetail.adapter

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.dialogtermandcondition.TermAndConditionDialog
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.loadImageFitCenter

import kotlinx.android.synthetic.main.adapter_my_coupons_detail.*

import org.parceler.Parcels

/**
 * Card page that shows the detail of one of the user's 7-Eleven coupons.
 */

class CardFragment : BaseFragment(), CardFragmentContract.ViewInf {

    companion object {

        //Store bundle extra key to use in same place.
        const val EXTRA_MY_COUPONS = "extraMyCouponDetail"

        /**
         * The model travels Parceler-wrapped in the arguments, so a recreated fragment can still
         * read it in onActivityCreated.
         */
        fun newInstance(listStore: MySevenElevenCouponModel): CardFragment {
            val myListFragment = CardFragment()
            val myListExtra = Bundle()
            myListExtra.putParcelable(EXTRA_MY_COUPONS, Parcels.wrap(listStore))
            myListFragment.arguments = myListExtra
            return myListFragment
        }
    }

    private var mPresenter: CardFragmentContract.Presenter? = null
    private var mMySevenElevenCouponModel: MySevenElevenCouponModel? = null

    //Prepare presenter for this fragment.
    private fun initPresenter() {
        this.mPresenter = CardFragmentPresenter(this)
    }

    //Prepare default initialize function.
    private fun initial(){
        // The underline makes the terms text look clickable; keeps any flags already set.
        conditionTextView?.let {
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    //Prepare listener for click event.
    private fun initialListener() {

        //Prepare listener for close button.
        closeFrameLayout?.setOnClickListener {
            mPresenter?.closeView()
        }

        //Prepare listener for done button.
        doneButton?.setOnClickListener {
            mPresenter?.closeView()
        }

        //Prepare listener for term and condition button.
        conditionTextView?.setOnClickListener {
            mPresenter?.showTermAndCondition()
        }
    }

    //Prepare get extra from out side fragment.
    private fun restoreArguments(bundleData: Bundle) {
        mMySevenElevenCouponModel = Parcels.unwrap<MySevenElevenCouponModel>(bundleData.getParcelable(EXTRA_MY_COUPONS))
    }

    //Prepare get instance state data.
    private fun restoreInstanceState(bundle: Bundle) {
        mMySevenElevenCouponModel = Parcels.unwrap<MySevenElevenCouponModel>(bundle.getParcelable(EXTRA_MY_COUPONS))
    }

    //Prepare action for close my coupon fragment detail and this view.
    override fun closeMySevenElevenCouponsDetail() {
        // The parent must be a DialogFragment, since dismissing it closes this card with it. With
        // no parent, nothing happens.
        if (parentFragment != null) {
            (parentFragment as DialogFragment).dismiss()
        }
    }

    /**
     * Start function of life cycle.
     */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Saved state wins over the arguments. Both hold the model under EXTRA_MY_COUPONS, so
        // either path yields the same model.
        if(savedInstanceState != null)
            restoreInstanceState(savedInstanceState)
        else{
            arguments?.let {
                restoreArguments(it)
            }
        }
        // A null model (no arguments and no saved state) leaves every view at its layout default.
        mPresenter?.mySevenCoupon(mMySevenElevenCouponModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initPresenter()
        // The instance is retained across configuration changes, so onCreate and initPresenter run
        // only once for it and the presenter survives.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.adapter_my_coupons_detail, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written under the arguments' key so restoreInstanceState can unwrap it the same way
        // after recreation.
        outState.putParcelable(EXTRA_MY_COUPONS, Parcels.wrap(mMySevenElevenCouponModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here because the synthetic view references resolve only after the layout is
        // inflated.
        initial()
        initialListener()
    }

    override val TAG: String get() {
        return "CardFragment"
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    /**
     * Finish function of life cycle.
     */

    //Scroll the detail view back to the top.
    fun setDefaultScrollView() {
        // Called by the pager adapter. Does nothing if this card's view is not created.
        detailScrollView?.smoothScrollTo(0, 0)
    }

    //Show title and detail text.
    override fun showTitleAndDetailText(title: String, detail: String) {
        titleCouponTextView?.text = title
        detailTextView?.text = detail
    }

    //Show otherwise text of this view.
    override fun showTextDefault(text: String, exDate: String) {
        tvHolderName.text = text
        // The expiry line is written only for a non-empty date. Otherwise the layout's default
        // text stays.
        if (exDate.isNotEmpty())
            context?.let {
                val convertTimeStamp = DateTimeUtils.getConvertTime(exDate)
                val datetime = DateTimeUtils.convertDateTimeShort(convertTimeStamp, it)
                tvHolderExpDate.text = "${it.resources.getString(R.string.txt_coupon_expire)} $datetime"
            }
    }

    //Show bar code number and bar code image.
    override fun showBarcodeImage(number: String, img: Bitmap?) {
        barcodeImageView?.setImageBitmap(img)
        numberBarcodeTextView?.text = number
    }

    //Show coupon image.
    override fun showImageMyCoupon(img: String) {
        couponImageView?.loadImageFitCenter(img)
    }

    //Prepare show term and condition for this coupon dialog.
    override fun showTermAndConditionDialog(condition: String) {
        // The child manager ties the dialog to this card's lifecycle.
        TermAndConditionDialog.Builder()
                .textCondition(condition)
                .build()
                .show(childFragmentManager, "tagTermAndConditionDialog")
    }
}
