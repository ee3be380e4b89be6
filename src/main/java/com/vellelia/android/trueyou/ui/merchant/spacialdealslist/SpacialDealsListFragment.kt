/*
 * Shows a merchant's special deals as a vertical list and hands clicks, back presses and analytics
 * calls to a presenter and a ViewModel. The merchant model comes in through the arguments or the
 * saved state and reaches the presenter in onActivityCreated. The presenter then calls back into
 * renderPrivilegeList, openPreRedeem, focusOnPrivilegeItem and goBack. The presenter must exist
 * before any of this, so onCreate builds it first. Between onStart and onStop the fragment listens
 * on the event bus, and a PrivilegeIdWrapper it receives makes the list scroll to that privilege.
 */
package com.vellelia.android.trueyou.ui.merchant.spacialdealslist

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.wrapper.PrivilegeIdWrapper
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.merchant.spacialdealslist.adapter.SpacialDealsListAdapter

import com.squareup.otto.Subscribe

import kotlinx.android.synthetic.main.fragment_spacial_deals_list.*

import org.parceler.Parcels

class SpacialDealsListFragment : BaseFragment(), SpacialDealsListContact.ViewInf {

    /**
     * Set in onCreate, which runs before onActivityCreated and any listener, so presenter calls
     * never find it uninitialized.
     */
    private lateinit var mPresenter: SpacialDealsListContact.PresenterInf

    /**
     * Filled in onActivityCreated from the saved state or the arguments, and written back in
     * onSaveInstanceState; stays null when neither holds a model.
     */
    private var merchantDetailModel: MerchantDetailModel? = null
    override val TAG: String get() {
        return "SpacialDealsListFragment"
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    private val spacialDealsListAdapter: SpacialDealsListAdapter by lazy {
        SpacialDealsListAdapter()
    }

    /**
     * Scoped to this fragment, and injected on first access, so the ViewModel's lateinit tracker
     * is set before any analytics call goes through it.
     */
    private val mViewModel: SpecialDealsListViewModel by lazy {
        ViewModelProviders.of(this).get(SpecialDealsListViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    // Presenter
    private fun initPresenter() {
        mPresenter = SpacialDealsListPresenter(this)
    }

    // View
    private fun initView() {
        // The synthetic view reference can be null, and then the list setup is skipped rather than
        // crashing.
        privilegeRecyclerView?.let { recyclerView ->

            recyclerView.layoutManager =
                LinearLayoutManager(
                    recyclerView.context
                )
            recyclerView.adapter = spacialDealsListAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means onActivityResultReceived only gets
        // bus events while the fragment is started.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }


    private fun initialListener() {
        backImageView?.setOnClickListener {
            mPresenter.onBackClicked()
        }

        spacialDealsListAdapter.setListener(object :
            SpacialDealsListAdapter.ListenerSpacialDealsList {
            override fun onRedeemClick(item: PrivilegeModel) {
                mPresenter.onItemCouponSpacialClicked(item)
            }
        })
    }

    override fun renderPrivilegeList(listPrivilege: List<PrivilegeModel>) {
        spacialDealsListAdapter.mPrivilegeList = listPrivilege
    }

    /**
     * Only a BaseSSOV4Activity host opens the pre-redeem page; with any other host, or when
     * detached, the click does nothing.
     */
    override fun openPreRedeem(merchantDetailModel: MerchantDetailModel, privilegeId: String) {
        activity?.let {
            if (it is BaseSSOV4Activity) {
                var paramContentModel =
                    ParamContentModel(
                        contentId = merchantDetailModel.merchantId,
                        idType = privilegeId,
                        openFrom = "merchant_special_deal"
                    )

                CheckConditionOpen.open(
                    it,
                    OpenDestinationType.pagePreRedeemMerchant,
                    paramContentModel = paramContentModel
                )
            }
        }
    }

    override fun focusOnPrivilegeItem(positionPrivilege: Int) {
        privilegeRecyclerView?.smoothScrollToPosition(positionPrivilege)
    }

    /**
     * A saved state takes precedence over the arguments, and the presenter is initialized on every
     * activity creation, even when the model ends up null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            restoreInstanceState(it)
        } ?: run {
            arguments?.let {
                restoreArguments(it)
            }
        }

        mPresenter.initial(merchantDetailModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARG_MERCHANT_DETAIL, Parcels.wrap(merchantDetailModel))
    }

    /**
     * newInstance stores the Parcelable as given and this reads it back through Parcels.unwrap, so
     * callers are expected to pass a Parcels-wrapped MerchantDetailModel.
     */
    private fun restoreArguments(bundle: Bundle) {
        merchantDetailModel =
            Parcels.unwrap<MerchantDetailModel>(bundle.getParcelable(ARG_MERCHANT_DETAIL))
    }

    private fun restoreInstanceState(bundle: Bundle) {
        merchantDetailModel =
            Parcels.unwrap<MerchantDetailModel>(bundle.getParcelable(ARG_MERCHANT_DETAIL))
    }

    companion object {

        private const val ARG_MERCHANT_DETAIL = "merchantDetail"

        /**
         * The merchant goes in under the same key that restoreArguments and onSaveInstanceState
         * use.
         */
        fun newInstance(merchant: Parcelable): SpacialDealsListFragment {
            val fragment = SpacialDealsListFragment()
            val args = Bundle()
            args.putParcelable(ARG_MERCHANT_DETAIL, merchant)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment is not recreated on configuration change, so onCreate does not run
        // again, and the presenter and the merchant field survive.
        retainInstance = true
        initPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_spacial_deals_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps touch views of the inflated layout, so they run here rather than in onCreate.
        initView()
        initialListener()
    }

    /**
     * Otto delivers each posted PrivilegeIdWrapper here, and the presenter turns the id into a
     * list position to scroll to.
     */
    @Subscribe
    fun onActivityResultReceived(privilegeIdWrapper: PrivilegeIdWrapper) {
        mPresenter.setShowCurrentItem(privilegeIdWrapper.dataPrivilegeId)
    }

    override fun goBack() {
        activity?.onBackPressed()
    }


    override fun sendAnalyticsTrackEvent(
        firebaseAnalyticsEventTrack: String,
        bundle: Bundle
    ) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        // Screen tracking needs an Activity, so it is dropped while the fragment is detached.
        this.activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

}
