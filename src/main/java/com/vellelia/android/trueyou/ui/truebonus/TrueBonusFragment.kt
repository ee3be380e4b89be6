/*
 * Hosts the TrueBonus grid screen as the view half of the contract. It builds a TrueBonusPresenter
 * in onCreate and, once its view exists, wires the adapter, the toolbar back button and the
 * try-again layout to the presenter, then calls initial with the stored origin. Loading, error and
 * list data come from an injected TrueBonusViewModel through LiveData observers. These observers
 * forward results to the presenter, which calls back into the rendering, try-again and NewRelic
 * tracing methods here. On attach the fragment also opens the TrueBonus page through a TrueID deep
 * link and presses back.
 */
package com.vellelia.android.trueyou.ui.truebonus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.NewRelic
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.truebonus.adapter.TrueBonusAdapter
import com.vellelia.android.trueyou.utils.DeepLinkTrueIdManager
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.toTraceLoad
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout

class TrueBonusFragment : BaseFragment(), TrueBonusContract.ViewInf {

    override val TAG: String
        get() = "TrueBonusFragment"
    /**
     * Created on first use and injected right after creation, so every observer and analytics call
     * gets the same injected instance.
     */
    private val mViewModel: TrueBonusViewModel by lazy {
        ViewModelProviders.of(this).get(TrueBonusViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    private lateinit var mLayoutManager: GridLayoutManager
    private lateinit var mPresenter: TrueBonusContract.PresenterInf
    /**
     * The origin of this screen, passed to the presenter on each initial call, including every
     * try-again.
     */
    private var mOpenFrom: String = ""
    private val myTrueBonusAdapter: TrueBonusAdapter by lazy {
        TrueBonusAdapter()
    }
    /**
     * Holds the NewRelic interaction id from startTraceLoading so that stopTraceLoading ends the
     * same interaction.
     */
    private var mInteractionId: String = ""

    companion object {
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"

        /**
         * Stores openFrom under EXTRA_OPEN_FROM, which restoreArguments and restoreInstanceState
         * read back in onCreate.
         */
        fun newInstance(openFrom: String): TrueBonusFragment {
            val fragment = TrueBonusFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_OPEN_FROM, openFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun needFinishPage(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state takes priority over the arguments. If the key is absent, mOpenFrom falls
        // back to the arguments, then to "".
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            arguments?.let { restoreArguments(it) }
        }
        retainInstance = true
        // The presenter must exist before onViewCreated, because onViewCreated and every listener
        // call it.
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_true_bonus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initialListener()
        // Runs only after the adapter and listeners are wired, since initial makes the view start
        // observing and clear the list.
        mPresenter.initial(mOpenFrom)
    }

    private fun initAdapter() {
        // Two-column grid.
        mLayoutManager = GridLayoutManager(context, 2)
        view?.findViewById<RecyclerView>(R.id.rvTrueBonus)?.apply {
            layoutManager = mLayoutManager
            adapter = myTrueBonusAdapter
        }
    }

    /**
     * Runs on every attach, before onCreate and before the view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opens the TrueBonus page through the TrueID deep link, then leaves this screen
        context.let { DeepLinkTrueIdManager.openDeepLinkTrueId(it, DeepLinkTrueIdManager.TrueIdPage.TRUEBONUS) }
        activity?.onBackPressed()
    }

    private fun initPresenter() {
        mPresenter = TrueBonusPresenter(this)
    }

    private fun initialListener() {
        view?.findViewById<AppCompatImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            mPresenter.onBackClicked()
        }

        myTrueBonusAdapter.setListener(object : TrueBonusAdapter.ListenerTrueBonus {
            override fun onItemClickOpenTrueBonusDetail(privilegeId: String) {
                mPresenter.onItemTrueBonusClicked(privilegeId)
            }
        })

        view?.findViewById<TryAgainLayout>(R.id.tryAgainLayout)?.setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                mPresenter.initial(mOpenFrom)
            }
        })
    }

    private fun restoreArguments(bundle: Bundle) {
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    private fun restoreInstanceState(bundle: Bundle) {
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, arguments?.getString(EXTRA_OPEN_FROM, "") ?: "")
    }

    override fun stopTraceLoading() {
        // The presenter calls this on both outcomes, after a list is rendered and when an error
        // arrives.
        NewRelic.endInteraction(mInteractionId)
    }

    override fun startTraceLoading() {
        mInteractionId = NewRelic.startInteraction("truebonus_home".toTraceLoad())
    }

    override fun goBack() {
        // Dismisses any loading dialog that observeLoading showed before the screen is left.
        dismissLoadingDialog()
        activity?.onBackPressed()
    }

    override fun hideViewTryAgain() {
        view?.findViewById<TryAgainLayout>(R.id.tryAgainLayout)?.visibility = View.GONE
    }

    override fun renderTrueBonus(listTrueBonus: List<PrivilegeModel>) {
        myTrueBonusAdapter.setListAdapter(listTrueBonus)
    }

    override fun clearListTrueBonus() {
        myTrueBonusAdapter.clearListAdapter()
    }

    override fun openTrueBonusDetail(privilegeId: String) {
        (activity as? BaseSSOV4Activity)?.let { baseSsoActivity ->
            CheckConditionOpen.open(baseSsoActivity, OpenDestinationType.pageTrueBonusDetail, ParamContentModel(contentId = privilegeId,openFrom = "truebonus_home"))
        }

    }

    override fun observeErrorResponse() {
        // Each error, possibly null, goes to the presenter, which ends the trace and shows the
        // try-again view.
        mViewModel.error.observe(this, Observer<ErrorResponseModel> { errorResponseModel ->
            mPresenter.checkErrorResponse(errorResponseModel)
        })
    }

    override fun observeTrueBonus() {
        mViewModel.getTrueBonusList().observe(this, Observer<List<PrivilegeModel>> { listTrueBonus ->
            listTrueBonus?.let {
                mPresenter.checkTrueBonusResponse(it)
            }
        })
    }

    override fun observeLoading() {
        mViewModel.isLoading.observe(this, Observer<Boolean> { isLoading ->
            if (isLoading == true) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendDataAnalyticsScreen() {
        // The screen event is skipped when the fragment is not attached to an activity.
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, "truebonus_home")
        }
    }

    override fun showViewTryAgain(showTryAgainButton: Boolean, errorCode: String) {
        // The try-again layout fades in, shows or hides its button according to the flag, and
        // displays the error code.
        view?.findViewById<TryAgainLayout>(R.id.tryAgainLayout)?.apply {
            showAnimationFadeIn()
            isShowTryAgainButton(showTryAgainButton)
            setTryAgainCode(errorCode)
        }
    }
}
