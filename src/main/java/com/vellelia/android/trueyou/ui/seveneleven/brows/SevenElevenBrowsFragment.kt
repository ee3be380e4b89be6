/*
 * Hosts the coupon browse screen as the view side of the contract. It reads the opening source
 * from its arguments, builds a presenter in onCreate, and once the view exists wires clicks to the
 * presenter and calls initial. The presenter then asks it to attach LiveData observers on a
 * ViewModel, and each emitted error, loading flag or coupon list goes back to the presenter, which
 * decides what to render. A NewRelic interaction runs from initial until a list or error is
 * delivered. Tracing, analytics, the redeem dialog and the coupons page all use the same fixed
 * screen-name string.
 */
package com.vellelia.android.trueyou.ui.seveneleven.brows

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.NewRelic
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.seveneleven.brows.adapter.SevenElevenBrowsAdapter
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemFragment
import com.vellelia.android.trueyou.utils.DeepLinkTrueIdManager
import com.vellelia.android.trueyou.utils.extension.toTraceLoad
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import org.parceler.Parcels

class SevenElevenBrowsFragment : BaseFragment(), SevenElevenBrowsContract.ViewInf {

    companion object {
        /**
         * Argument key for the opening source; newInstance writes it and restoreArguments reads it
         * back with an empty-string default.
         */
        private const val EXTRA_OPEN_FROM: String = "extraOpenFrom"

        fun newInstance(openFrom: String): SevenElevenBrowsFragment {
            val fragment = SevenElevenBrowsFragment()
            val bundle = Bundle()
            with(bundle) {
                putString(EXTRA_OPEN_FROM, openFrom)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in onCreate, so it exists before onViewCreated calls initial; the click listeners
     * still use safe calls in case it is null.
     */
    private var mPresenter: SevenElevenBrowsContract.PresenterInf? = null
    private val sevenElevenAdapter by lazy { SevenElevenBrowsAdapter() }
    /**
     * Holds the id returned by startTraceLoading so that stopTraceLoading ends that same
     * interaction.
     */
    private var mInteractionId: String = ""
    private var mOpenFrom: String = ""

    /**
     * Scoped to this fragment; dependencies are injected into the ViewModel on first access,
     * before any of its LiveData is observed.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(SevenElevenBrowsViewModel::class.java).apply {
            TrueyouApplication.component.inject(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // As soon as the fragment attaches, it opens the deep-link page for this section and then
        // triggers back navigation on the host activity.
        DeepLinkTrueIdManager.openDeepLinkTrueId(context, DeepLinkTrueIdManager.TrueIdPage.SEVENELEVEN)
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both branches end up reading mOpenFrom from the arguments, because restoreInstanceState
        // ignores the saved bundle; the saved state only decides which path is taken.
        savedInstanceState?.let {
            restoreInstanceState(it)
        } ?: kotlin.run {
            arguments?.let { bundle ->
                restoreArguments(bundle)
            }
        }
        // Keeps this fragment instance, and with it the presenter and mOpenFrom, across
        // configuration changes.
        retainInstance = true
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_seven_eleven_brows, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initialListener()
        // Runs after the listeners are set, because the observers the presenter attaches use
        // viewLifecycleOwner, which exists only once the view has been created.
        mPresenter?.initial(mOpenFrom)
    }

    override val TAG: String get() {
        return "SevenElevenBrowsFragment"
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {
        arguments?.let { restoreArguments(it) }
    }

    private fun restoreArguments(bundle: Bundle) {
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    private fun initPresenter() {
        mPresenter = SevenElevenBrowsPresenter(this)
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.sevenElevenCouponRecyclerView)?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = sevenElevenAdapter
        }
    }

    private fun initialListener() {
        requireView().findViewById<AppCompatImageView?>(R.id.backImageView)?.let { image ->
            image.setOnClickListener {
                mPresenter?.onBackClicked()
            }
        }

        requireView().findViewById<LinearLayout?>(R.id.mySevenElevenCouponLinearLayout)?.let { linear ->
            linear.setOnClickListener {
                mPresenter?.onMySevenElevenCouponClicked()
            }
        }

        // Item taps go to the presenter, which opens the pre-redeem dialog for the tapped coupon.
        sevenElevenAdapter.setListener(object : SevenElevenBrowsAdapter.ListenerSevenElevenBrows{
            override fun onItemClick(item: SevenElevenCouponModel) {
                mPresenter?.onItemCouponClicked(item)
            }
        })

        requireView().findViewById<TryAgainLayout?>(R.id.sevenElevenCouponTryAgainLayout)?.let { layout ->
            layout.setListener(object: TryAgainLayout.TryAgainLayoutListener {
                override fun tryAgainButtonClick() {
                    mPresenter?.onTryAgainClicked()
                }
            })
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        viewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun startTraceLoading() {
        // toTraceLoad derives the trace name from the screen name, and the returned id is kept for
        // stopTraceLoading.
        mInteractionId = NewRelic.startInteraction("7_eleven_home".toTraceLoad())
    }

    override fun stopTraceLoading() {
        NewRelic.endInteraction(mInteractionId)
    }

    override fun observeErrorResponse() {
        // Observers use the view lifecycle as owner. Each call adds a fresh observer, which receives
        // the latest value once the view is started.
        viewModel.getError().observe(viewLifecycleOwner, Observer<ErrorResponseModel> { errorResponseModel ->
            mPresenter?.checkErrorResponse(errorResponseModel)
        })
    }

    override fun sendDataAnalyticsScreen() {
        activity?.let { activity ->
            viewModel.sendAnalyticsTrackScreen(activity, "7_eleven_home")
        }
    }

    override fun observeLoading() {
        // true shows the shared loading dialog and false dismisses it; both methods are inherited
        // from BaseFragment.
        viewModel.isLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            when (isLoading) {
                true -> showLoadingDialog()
                false -> dismissLoadingDialog()
            }
        })
    }

    override fun observeSevenElevenCoupon() {
        viewModel.sevenElevenCouponList().observe(viewLifecycleOwner, Observer { sevenElevenList ->
            mPresenter?.checkSevenElevenCoupon(sevenElevenList)
        })
    }

    override fun renderSevenElevenCoupon(sevenElevenList: List<SevenElevenCouponModel>?) {
        // A null list leaves the adapter's current list in place.
        sevenElevenList?.let {
            sevenElevenAdapter.mSevenElevenCouponList = it
        }
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun goMySevenElevenCoupon() {
        // Opens the My coupons page inside ContentActivity, passing the page type and a
        // parcel-wrapped model whose openFrom is this screen's name.
        startActivity(Intent(activity, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageMySevenElevenCoupons.mValue)
                .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(openFrom = "7_eleven_home"))))
    }

    override fun showDialogRedeem(item: SevenElevenCouponModel) {
        // Uses the child fragment manager so that the dialog is tied to this fragment rather than
        // to the activity.
        DialogPreRedeemFragment.newInstance(item, "7_eleven_home").show(childFragmentManager ,"DialogPreRedeemFragment")
    }

    override fun showTryAgainLayout(message: String, code: String) {
        // Shows the retry layout with the message and error code; the presenter passes an empty
        // message, so only the code is filled in.
        requireView().findViewById<TryAgainLayout?>(R.id.sevenElevenCouponTryAgainLayout)?.let { tryAgain ->
            tryAgain.visibility = View.VISIBLE
            tryAgain.setTryAgainMessage(message)
            tryAgain.setTryAgainCode(code)
        }
    }

    override fun hideTryAgain() {
        requireView().findViewById<TryAgainLayout?>(R.id.sevenElevenCouponTryAgainLayout)?.visibility = View.GONE
    }
}
