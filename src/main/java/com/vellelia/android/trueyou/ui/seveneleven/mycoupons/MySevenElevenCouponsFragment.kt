/*
 * Shows the user's 7-Eleven coupons in a two-column grid and acts as the passive view of an MVP
 * pair. The fragment forwards gestures, scroll positions and event-bus notifications to
 * MySevenElevenCouponsPresenter. The presenter answers through the ViewInf methods below, which
 * toggle the login, mapping, non-True and try-again layouts, render lists and open other screens.
 * Coupon data, loading state and errors come from MySevenElevenCouponsViewModel as LiveData, which
 * the fragment observes only when the presenter asks for it. The open-from tag is read from the
 * arguments in onCreate, the presenter is built in onViewCreated, and bus events arrive only
 * between onStart and onStop.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycoupons

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.NewRelic
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingCancelEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingEvent
import com.vellelia.android.trueyou.domain.model.bus.UserCanceledEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.dialog.TrueYouNormalDialog
import com.vellelia.android.trueyou.ui.seveneleven.mycoupons.adapter.MySevenElevenCouponsAdapter
import com.vellelia.android.trueyou.ui.seveneleven.mycouponsdetail.MySevenElevenCouponsDetailFragment
import com.vellelia.android.trueyou.utils.DeepLinkTrueIdManager
import com.vellelia.android.trueyou.utils.extension.setDefaultSchemeColor
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.toTraceLoad
import com.vellelia.android.trueyou.utils.widget.RequireLoginLayout
import com.vellelia.android.trueyou.utils.widget.RequireMappingLayout
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout

import com.squareup.otto.Subscribe

import kotlinx.android.synthetic.main.fragment_seven_eleven_my_coupons.*

import org.parceler.Parcels

class MySevenElevenCouponsFragment : BaseFragment(), MySevenElevenCouponsContract.ViewInf {

    /**
     * Assigned only in initPresenter during onViewCreated. The scroll, click and bus callbacks all
     * dereference it, so any of them firing earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: MySevenElevenCouponsContract.PresenterInf
    /**
     * Kept as a field so the scroll listener can read the first visible position, the child count
     * and the item count without casting the RecyclerView's layout manager.
     */
    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * Holds the last detail dialog created by showDialogMyCouponsDetail so that
     * hideDialogMyCouponsDetail can dismiss it. It stays null until a coupon is first opened and
     * is never cleared afterwards.
     */
    private var mySevenElevenCouponsDetailFragment: MySevenElevenCouponsDetailFragment? = null

    /**
     * The open-from tag from the arguments, or an empty string when absent. Only initPresenter
     * passes it to the presenter, while the bus-triggered re-initialisations leave it out.
     */
    private var mOpenFrom = ""

    /**
     * Page number used by pull-to-refresh and try-again loads. This class only ever resets it to 1
     * and never advances it, so try-again reloads whatever value it currently holds.
     */
    private var startPage = 1

    private val mySevenElevenAdapter: MySevenElevenCouponsAdapter by lazy {
        MySevenElevenCouponsAdapter()
    }

    /**
     * Scoped to this fragment and created on first access. The app component injects its
     * dependencies inside the lazy initializer, so injection runs once per fragment instance. also
     * returns the ViewModel itself, so the property type is unchanged.
     */
    private val mViewModel: MySevenElevenCouponsViewModel by lazy {
        ViewModelProviders.of(this).get(MySevenElevenCouponsViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    /**
     * New Relic interaction id set by startTraceLoading and read by stopTraceLoading. It is an
     * empty string until the first start.
     */
    private var mInteractionId = ""

    companion object {
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"

        /**
         * The open-from value goes into the arguments Bundle rather than a constructor parameter,
         * because Android recreates fragments through the no-arg constructor and restores only
         * their arguments. restoreArguments reads the value back under the same key.
         */
        fun newInstance(openFrom: String): MySevenElevenCouponsFragment {
            val fragment = MySevenElevenCouponsFragment()
            val args = Bundle()
            args.putString(EXTRA_OPEN_FROM, openFrom)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Overridden Fragment Starts here
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opens the 7-Eleven page through a TrueID deep link and leaves this screen
        DeepLinkTrueIdManager.openDeepLinkTrueId(context, DeepLinkTrueIdManager.TrueIdPage.SEVENELEVEN)
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a saved state, restoreInstanceState reads the arguments again.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            arguments?.let { restoreArguments(it) }
        }
        // Keeps this instance, including startPage, mOpenFrom and the adapter, across
        // configuration changes. For a retained fragment onCreate is not called again when the
        // activity is recreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_seven_eleven_my_coupons, container, false)

    override fun onStart() {
        super.onStart()
        // Registration in onStart pairs with unregistration in onStop, so the @Subscribe handlers
        // below never run while the fragment is stopped.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initPresenter runs after initView, so the swipe layout already has its colours when
        // presenter.initial starts driving view callbacks such as showLoading.
        initView()
        initPresenter()
        initAdapter()
        initialListener()
    }

    /**
     * Overridden Fragment Ends here
     */

    private fun restoreInstanceState(savedInstanceState: Bundle) {
        arguments?.let { restoreArguments(it) }
    }

    private fun restoreArguments(arguments: Bundle) {
        // The "" default means a missing key yields an empty string instead of null.
        mOpenFrom = arguments.getString(EXTRA_OPEN_FROM, "")
    }

    private fun initAdapter() {
        mLayoutManager = GridLayoutManager(context, 2)

        rvSevenElevenCoupon?.apply {
            layoutManager = mLayoutManager
            adapter = mySevenElevenAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Approximates the index just past the last visible item. For example, first
                    // visible 6 plus 4 attached children gives 10, and with itemCount 10 the
                    // presenter can see the end of the list has been reached. RecyclerView also
                    // calls onScrolled with dx and dy of 0 after a layout, so this runs even
                    // without a user scroll.
                    mPresenter.callOnScrollChanged(
                        lastInScreen = mLayoutManager.findFirstVisibleItemPosition() + mLayoutManager.childCount,
                        totalItemCount = mLayoutManager.itemCount
                    )
                }
            })
        }
    }

    private fun initPresenter() {
        // The host activity must be a BaseSSOV4Activity, because the unchecked cast here throws
        // ClassCastException otherwise. The same cast is repeated in every bus handler.
        val presenter = MySevenElevenCouponsPresenter(
            view = this
        )
        presenter.initial(
            isLogin = (activity as BaseSSOV4Activity).isLoggedIn,
            startPage = startPage,
            openFrom = mOpenFrom
        )
        mPresenter = presenter
    }

    private fun initView() {
        mySwipeRefreshLayout?.apply {
            setDefaultSchemeColor()

            setOnRefreshListener {
                // Pull-to-refresh always restarts from the first page.
                startPage = 1
                mPresenter.loadMySevenElevenCoupon(startPage)
            }
        }
    }

    private fun initialListener() {
        ivToolbarBack?.setOnClickListener {
            mPresenter.onBackClicked()
        }
        requireLoginLayout?.let { layoutReqLogin ->
            layoutReqLogin.setTextRequireLogin(getString(R.string.txt_require_login_message_my_coupon))
            // The login button on the require-login overlay only notifies the presenter, which
            // decides whether to call openLoginView.
            layoutReqLogin.setListener(object : RequireLoginLayout.RequireLayoutListener {
                override fun onLoginButtonClick() {
                    mPresenter.onLoginClicked()
                }
            })
        }
        requireMappingLayout?.let { layoutReqMapping ->
            layoutReqMapping.setListener(
                object : RequireMappingLayout.RequireLayoutListener {
                    override fun onVerifyButtonClick() {
                        mPresenter.onMappingClicked()
                    }
                }
            )
        }

        // The tapped position is passed through unchanged, and "back to coupons" triggers the same
        // presenter action as the toolbar back arrow.
        mySevenElevenAdapter.setListener(object : MySevenElevenCouponsAdapter.ListenerSevenElevenCoupons {
            override fun onItemClickOpenCouponsDetail(position: Int) {
                mPresenter.onItemMyCouponClicked(position)
            }

            override fun onItemClickBackToCoupons() {
                mPresenter.onBackClicked()
            }
        })

        learnMoreButton.setOnClickListener {
            mPresenter.onLearnMoreClicked()
        }

        tryAgainLayout?.setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                // Retries with the current startPage rather than resetting to page 1 the way
                // pull-to-refresh does.
                mPresenter.loadMySevenElevenCoupon(startPage)
            }
        })
    }

    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        (activity as BaseSSOV4Activity).checkUserMapping()
        // The loading dialog shown here, or by openLoginView and openMappingView, is dismissed by
        // the mapping, mapping-cancel or user-cancel events below.
        showLoadingDialog()
        mPresenter.onCheckLoginSuccess(loginSuccessEvent)
    }

    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun OnProductMapping(productMappingEvent: ProductMappingEvent) {
        dismissLoadingDialog()
        // Rebuilds the presenter state with the fresh login status and no openFrom argument,
        // unlike initPresenter. The same call follows a mapping cancel, a logout and a user
        // change.
        mPresenter.initial(
            isLogin = (activity as BaseSSOV4Activity).isLoggedIn,
            startPage = startPage
        )
    }

    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun OnProductMappingCancel(productMappingCancelEvent: ProductMappingCancelEvent) {
        dismissLoadingDialog()
        mPresenter.initial(
            isLogin = (activity as BaseSSOV4Activity).isLoggedIn,
            startPage = startPage
        )
    }

    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun OnLogoutSuccess(logoutEvent: LogoutEvent) {
        mPresenter.initial(
            isLogin = (activity as BaseSSOV4Activity).isLoggedIn,
            startPage = startPage
        )
    }

    @Subscribe
    fun OnUserCanceledEvent(userCanceledEvent: UserCanceledEvent) {
        dismissLoadingDialog()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        mPresenter.initial(
            isLogin = (activity as BaseSSOV4Activity).isLoggedIn,
            startPage = startPage
        )
    }

    /**
     * MySevenElevenCoupon Contract Start Here
     */

    override fun showLoading() {
        // Uses the swipe-refresh spinner, which is separate from the blocking dialog driven by
        // observeLoading.
        mySwipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        mySwipeRefreshLayout.isRefreshing = false
    }

    override fun showToast(message: String) {
        Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null or false value dismisses the dialog, and only an explicit true shows it.
     */
    override fun observeLoading() {
        mViewModel.isLoading.observe(
            this,
            Observer { isShowDialog ->

                if (isShowDialog == true) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
        )
    }

    /**
     * Error responses go back to the presenter, which decides which layout or dialog to show.
     */
    override fun observeErrorResponse() {
        mViewModel.error.observe(
            this,
            Observer { response ->
                mPresenter.checkErrorResponse(response)
            }
        )
    }

    /**
     * Each call requests a LiveData for the given page, converted to a string, together with the
     * activity's access token. Every value it emits is handed to
     * presenter.checkMySevenElevenCoupon.
     */
    override fun observeMySevenElevenCoupon(page: Int) {
        mViewModel.sevenElevenMyCouponList(
            page.toString(),
            (activity as BaseSSOV4Activity).accessToken.lastOrError()
        ).observe(
            this,
            Observer {
                mPresenter.checkMySevenElevenCoupon(it)
            }
        )
    }

    override fun observeNonTrueFaqId() {
        mViewModel.getNonTrueFAQId().observe(
            this,
            Observer {
                mPresenter.checkNonTrueFaqId(it)
            }
        )
    }

    override fun clearListMySevenCoupon() {
        mySevenElevenAdapter.clearListAdapter()
    }

    override fun renderMySevenElevenCoupon(sevenElevenList: List<MySevenElevenCouponModel>) {
        mySevenElevenAdapter.setListAdapter(sevenElevenList)
    }

    override fun showDialogMyCouponsDetail(position: Int, list: List<MySevenElevenCouponModel>) {
        // A new detail fragment is created unless one is already added. It is shown in
        // childFragmentManager and tagged with its class canonical name.
        if (childFragmentManager.findFragmentByTag(MySevenElevenCouponsDetailFragment::class.java.canonicalName) != null) return
        // The whole list and the tapped position are passed so the detail dialog can work with
        // every coupon, not only the tapped one.
        mySevenElevenCouponsDetailFragment = MySevenElevenCouponsDetailFragment.newInstance(
            myCouponsModel = list,
            position = position
        )
        mySevenElevenCouponsDetailFragment?.let {
            // A fragment that has just been created is never visible yet, so show always runs on
            // this path. The tag check above is what stops a second dialog from stacking.
            if (!it.isVisible) {
                mySevenElevenCouponsDetailFragment?.show(
                    childFragmentManager,
                    MySevenElevenCouponsDetailFragment::class.java.canonicalName
                )
            }
        }
    }

    override fun hideDialogMyCouponsDetail() {
        mySevenElevenCouponsDetailFragment?.apply {
            // Dismisses only a dialog that is on screen. The field keeps its reference afterwards.
            if (isVisible) {
                mySevenElevenCouponsDetailFragment?.dismiss()
            }
        }
    }

    override fun showViewNonTrue() {
        // The show methods fade their layouts in, while the matching hide methods set them to GONE
        // immediately without animation.
        nonTrueLayout.showAnimationFadeIn()
    }

    override fun hideViewNonTrue() {
        nonTrueLayout.visibility = View.GONE
    }

    override fun showViewRequireLogin() {
        requireLoginLayout.showAnimationFadeIn()
    }

    override fun hideViewRequireLogin() {
        requireLoginLayout.visibility = View.GONE
    }

    override fun showViewRequireMapping() {
        requireMappingLayout.showAnimationFadeIn()
    }

    override fun hideViewRequireMapping() {
        requireMappingLayout.visibility = View.GONE
    }

    override fun showViewTryAgain(showTryAgainButton: Boolean, errorCode: String) {
        // The layout becomes visible even when showTryAgainButton is false, so the error code is
        // still shown without a retry button.
        tryAgainLayout?.also {
            it.visibility = View.VISIBLE
            it.isShowTryAgainButton(showTryAgainButton)
            it.setTryAgainCode(errorCode)
        }
    }

    override fun hideViewTryAgain() {
        tryAgainLayout?.visibility = View.GONE
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        // Screen tracking needs the activity, so it is skipped silently while the fragment is
        // detached.
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override fun gotoSevenBrows() {
        // The extra keys are string literals rather than shared constants, and the
        // Parceler-wrapped model tags the opening as coming from this screen.
        startActivity(
            Intent(activity, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageSevenElevenBrowse.mValue)
                .putExtra(
                    "extraContentModel",
                    Parcels.wrap(
                        ParamContentModel(openFrom = "7_eleven_my_coupon")
                    )
                )
        )
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun openFaqsDetailView(nonTrueFAQId: String) {
        activity?.let {
            // Does nothing if the host is not a BaseSSOV4Activity, so no FAQ screen opens in that
            // case.
            if (it is BaseSSOV4Activity) {
                CheckConditionOpen.open(
                    it,
                    OpenDestinationType.pageFAQDetail,
                    ParamContentModel(
                        contentId = nonTrueFAQId,
                        openFrom = "7_eleven_my_coupon"
                    ),
                    false
                )
            }
        }
    }

    override fun openLoginView() {
        (activity as BaseSSOV4Activity).openLoginSSO("7_eleven_my_coupon")
        // The dialog covers the SSO flow and is later dismissed by the bus events for mapping,
        // mapping cancel or user cancel.
        showLoadingDialog()
    }

    override fun openMappingView() {
        (activity as BaseSSOV4Activity).checkUserMapping()
        showLoadingDialog()
    }

    override fun showDialogError(resIdMessage: Int, resIdDone: Int) {
        val dialogTrueYou = TrueYouNormalDialog.Builder()
            .messageDialog(getString(resIdMessage))
            .textBtnDoneDialog(getString(resIdDone))
            .build()
        // Shown through childFragmentManager under a fixed tag, and each call builds a new dialog.
        dialogTrueYou.show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    override fun showLoadMore() {
        // The bottom progress bar marks a next-page load, as opposed to the swipe spinner used by
        // showLoading.
        pgLoadMore?.visibility = View.VISIBLE
    }

    override fun hideLoadMore() {
        pgLoadMore?.visibility = View.GONE
    }

    /**
     * Trace New Relic
     */
    override fun startTraceLoading() {
        // Each start overwrites the stored id, so stopTraceLoading ends only the most recently
        // started interaction. With two starts before one stop, the first interaction is never
        // ended here.
        mInteractionId = NewRelic.startInteraction("7_eleven_my_coupon".toTraceLoad())
    }

    override fun stopTraceLoading() {
        NewRelic.endInteraction(mInteractionId)
    }

    /**
     * MyCoupon Contract Ends Here
     */

    override val TAG: String get() = "MySevenElevenCouponsFragment"

    override fun needFinishPage(): Boolean = true
}
