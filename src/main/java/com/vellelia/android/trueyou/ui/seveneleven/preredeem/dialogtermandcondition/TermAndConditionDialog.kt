/*
 * Full-screen DialogFragment that displays a coupon's terms text and acts as the presenter's view.
 * The text and coupon arrive as fragment arguments, through newInstance or Builder, and are read
 * in onCreate, or from saved state when it exists. onCreate then builds the presenter.
 * onViewCreated wires the close button and hands the text to the presenter, which calls back to
 * fill the text view and to send screen and event analytics through a lazily created view model.
 */
package com.vellelia.android.trueyou.ui.seveneleven.preredeem.dialogtermandcondition

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.di.component.AppComponent
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemViewModel

import kotlinx.android.synthetic.main.dialog_fragment_term_and_condition.view.*

class TermAndConditionDialog : DialogFragment(), DialogTermAndConditionContract.ViewInf {

    companion object {

        const val TAG = "tagTermAndConditionDialog"

        private const val KEY_CONDITION = "keyCondition"
        private const val KEY_COUPON = "keyCoupon"

        /**
         * Both values go into the arguments bundle so they survive re-creation of the fragment,
         * and the coupon is stored with putParcelable.
         */
        fun newInstance(condition: String?, mSevenElevenCoupon: SevenElevenCouponModel?): TermAndConditionDialog {
            return TermAndConditionDialog().apply {
                val bundle = Bundle().apply {
                    putString(KEY_CONDITION, condition)
                    putParcelable(KEY_COUPON, mSevenElevenCoupon)
                }

                arguments = bundle
            }
        }
    }

    private var textCondition: String? = null
    private var mSevenElevenCoupon: SevenElevenCouponModel? = null
    var mPresenter: DialogTermAndConditionContract.PresenterInf? = null

    // Created on the first analytics call and scoped to this fragment; the app component injects
    // it once, when the lazy value is first read.
    private val mViewModel: DialogPreRedeemViewModel by lazy {
        ViewModelProviders.of(this)[DialogPreRedeemViewModel::class.java]
            .apply {
                val component: AppComponent = TrueyouApplication.component
                component.inject(this)
            }
    }

    private fun initialListener() {
        view?.apply {
            closeFrameLayout?.setOnClickListener {
                mPresenter?.closeTermAndConditionClick()
            }
        }
    }

    private fun initPresenter() {
        // Needs mSevenElevenCoupon already restored, so onCreate calls this only after reading the
        // arguments or the saved state.
        mPresenter = DialogTermAndConditionPresenter(this)
            .apply {
                initial(mSevenElevenCoupon)
            }
    }

    private fun restoreArguments(bundle: Bundle?) {
        textCondition = bundle?.getString(KEY_CONDITION)
        mSevenElevenCoupon = bundle?.getParcelable(KEY_COUPON)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        textCondition = savedInstanceState?.getString(KEY_CONDITION)
        mSevenElevenCoupon = savedInstanceState?.getParcelable(KEY_COUPON)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over arguments, and both paths set the same two fields; if
        // arguments is null, both fields stay null.
        if (savedInstanceState != null) restoreInstanceState(savedInstanceState) else {
            restoreArguments(arguments)
        }

        retainInstance = true
        initPresenter()
    }

    override fun closeTermAndCondition() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val frameLayout = FrameLayout(requireContext())
        frameLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        // The title is removed and the window is made transparent and match-parent, so the
        // inflated layout alone gives the dialog its full-screen look.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(frameLayout)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_term_and_condition, container, false)
    }

    // Writes the same keys that restoreInstanceState reads back in onCreate.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CONDITION, textCondition)
        outState.putParcelable(KEY_COUPON, mSevenElevenCoupon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialListener()

        // Runs after initialListener, so the close button already works when the presenter calls
        // showTermAndCondition back while the view exists.
        mPresenter?.setTermAndCondition(textCondition)
    }

    override fun showTermAndCondition(condition: String) {
        // view is null before onCreateView and after the view is destroyed; in that case the text
        // is dropped.
        view?.apply {
            conditionTextView?.text = condition
        }
    }

    /**
     *
     * Function for EXPOSING PROPERTY
     */
    open class Builder {

        private var mSevenElevenCoupon: SevenElevenCouponModel? = null

        private var condition: String? = null

        /**
         * Chainable setters; build passes whatever was set, or null if a setter was never called,
         * to newInstance.
         */
        fun textCondition(condition: String) = apply {
            this.condition = condition
        }

        fun dataCoupon(mSevenElevenCoupon: SevenElevenCouponModel?) = apply {
            this.mSevenElevenCoupon = mSevenElevenCoupon
        }

        fun build(): TermAndConditionDialog {
            return TermAndConditionDialog.newInstance(condition, mSevenElevenCoupon)
        }
    }

    /**
     *
     * Function for SEND ANALYTICS
     */
    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendDataAnalyticsScreen() {
        // Skipped when the fragment is not attached to an activity; the screen name is fixed for
        // this dialog.
        getActivity()?.let { mViewModel.sendAnalyticsTrackScreen(it, "7_eleven_tc") }
    }
}
