/*
 * Shows a list of coupons as swipeable full-screen pages inside a transparent dialog. The list and
 * starting page arrive as newInstance arguments, or come from saved state after recreation; both
 * sources are Parcels-wrapped values under the same two keys. Once the view exists, setUpView
 * wires the ViewPager to the card adapter and passes the list to the presenter. The presenter then
 * calls back here to fill the adapter, select the page and log analytics through the ViewModel.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycouponsdetail

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.ui.BaseDialogFragment
import com.vellelia.android.trueyou.ui.seveneleven.mycoupons.MySevenElevenCouponsViewModel
import com.vellelia.android.trueyou.ui.seveneleven.mycouponsdetail.adapter.CardFragmentPagerAdapter

import org.parceler.Parcels

class MySevenElevenCouponsDetailFragment : BaseDialogFragment(), MySevenElevenCouponsDetailContract.ViewInf {
    private var mPresenter: MySevenElevenCouponsDetailContract.PresenterInf? = null
    private var position: Int = 0
    private var myCouponsModel: List<MySevenElevenCouponModel>? = null

    /**
     * Built lazily on the child fragment manager, so the card pages are nested in this dialog and
     * are first created when setUpView attaches the adapter.
     */
    private val mFragmentCardAdapter: CardFragmentPagerAdapter by lazy { CardFragmentPagerAdapter(childFragmentManager) }

    /**
     * Scoped to this fragment and created on the first analytics call; the app component injects
     * its dependencies into the new instance before it is used.
     */
    private val mViewModel: MySevenElevenCouponsViewModel by lazy {
        ViewModelProviders.of(this)[MySevenElevenCouponsViewModel::class.java].apply {
            TrueyouApplication.component.inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority over arguments, so after recreation the list and page come
        // from onSaveInstanceState instead of the values given to newInstance.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else if (arguments != null) {
            restoreArguments(arguments!!)
        }

        // Keeps this fragment instance across configuration changes, so the fields read here
        // survive rotation.
        retainInstance = true

        initPresenter()
    }
    private fun initPresenter() {
        mPresenter = MySevenElevenCouponsDetailPresenter(this)
    }


    private fun restoreArguments(arguments: Bundle) {
        myCouponsModel = Parcels.unwrap(arguments.getParcelable(EXTRA_MY_COUPON_MODEL_STORE))
        position = Parcels.unwrap(arguments.getParcelable(EXTRA_POSITION_STORE))
    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {
        myCouponsModel = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_MY_COUPON_MODEL_STORE))
        position = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_POSITION_STORE))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(EXTRA_MY_COUPON_MODEL_STORE, Parcels.wrap(myCouponsModel))
        outState.putParcelable(EXTRA_POSITION_STORE, Parcels.wrap(position))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_seven_couponse_detail, container, false)
    }

    /**
     * Builds a dialog with no title and a transparent window that fills the screen, so only the
     * inflated coupon layout is visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val container = FrameLayout(requireContext())
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(container)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        view!!.findViewById<ViewPager>(R.id.cardDetailViewPager)?.apply {
            // Keeps up to three pages on each side of the current one alive, so nearby coupons
            // stay built while swiping.
            offscreenPageLimit = 3
            adapter = mFragmentCardAdapter

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Only page selection is handled: the adapter gets the new index, while the
                // position field keeps its starting value and is what gets saved.
                override fun onPageSelected(position: Int) {
                    mFragmentCardAdapter.setPosition(position)
                }
            })
        }

        // With no list, the presenter is never called and the pager stays empty.
        myCouponsModel?.let {
            mPresenter?.checkDataSevenList(it, position)
        }
    }

    override fun renderMySevenElevenCouponDetail(list: List<MySevenElevenCouponModel>) {
        mFragmentCardAdapter.setDataCouponList(list)
    }

    override fun closeCouponDetail() {
        dismiss()
    }

    override fun showCurrentItem(position: Int) {
        // ViewPager clamps the index to the last page, so position 5 with two coupons shows page
        // 1. The presenter calls this after the adapter has the list.
        view!!.findViewById<ViewPager>(R.id.cardDetailViewPager)?.apply {
            currentItem = position
        }
    }
    override fun sendDataAnalyticsScreen() {
        activity?.let {
            // Skipped while no activity is attached, because the screen event needs one.
            mViewModel.sendAnalyticsTrackScreen(it, "7_eleven_barcode")
        }
    }
    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    companion object {
        val TAG = "MySevenElevenCouponsDetailFragment"
        const val EXTRA_MY_COUPON_MODEL_STORE = "extraMyCouponModel"
        const val EXTRA_POSITION_STORE = "extraPosition"

        /**
         * Wraps both values with Parcels under the keys that restoreArguments and
         * restoreInstanceState read back.
         */
        fun newInstance(myCouponsModel: List<MySevenElevenCouponModel>, position: Int): MySevenElevenCouponsDetailFragment {

            val fragment = MySevenElevenCouponsDetailFragment()
            val editBundle = Bundle()

            editBundle.putParcelable(EXTRA_MY_COUPON_MODEL_STORE, Parcels.wrap(myCouponsModel))
            editBundle.putParcelable(EXTRA_POSITION_STORE, Parcels.wrap(position))

            fragment.arguments = editBundle

            return fragment
        }
    }
}
