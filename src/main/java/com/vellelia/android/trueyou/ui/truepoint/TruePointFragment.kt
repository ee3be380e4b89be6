/*
 * Shows the user's point balance with a per-entry history header, plus a pull-to-refresh list of
 * redeemable shelves under a collapsing app bar. After the view is created, LiveData from the view
 * model drives the screen: language builds the adapter, shelves fill it or show a retry panel, and
 * loading and point values switch the header. The header depends on the hosting activity, which is
 * cast to BaseSSOV4Activity. A logged-in user gets the mapping check and point data; otherwise a
 * login prompt is shown. Bus events received between onStart and onStop re-run checkUserLogin so
 * the header follows login, mapping and refresh changes. Analytics screen and event calls go out
 * on shelf loads, errors, login and see-more taps.
 */
package com.vellelia.android.trueyou.ui.truepoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingCancelEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingEvent
import com.vellelia.android.trueyou.domain.model.bus.RefreshPointEvent
import com.vellelia.android.trueyou.domain.model.bus.UserCanceledEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelvesModel
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.MoreDealModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.truepoint.adapter.TruePointsShelfAdapter
import com.vellelia.android.trueyou.ui.truepoint.adapter.TruePointsShelfItemListener
import com.vellelia.android.trueyou.utils.extension.setDefaultSchemeColor
import com.vellelia.android.trueyou.utils.extension.setTextStyle
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.toFormattedExpireDate
import com.vellelia.android.trueyou.utils.itemdecoration.ItemOffsetDecoration

import com.squareup.otto.Subscribe

import kotlinx.android.synthetic.main.fragment_truepoint.view.*

import kotlin.math.abs

/**
 * Implements the shelf item listener so that taps from TruePointsShelfAdapter come back here and
 * are turned into navigation.
 */
class TruePointFragment : BaseFragment(), TruePointsShelfItemListener {

    companion object {
        /**
         * The same key is used for the creation arguments and for the saved instance state, so
         * both restore paths read one value.
         */
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"
        /**
         * Set as the tag on every history row built in observeTruePoints.
         */
        private const val TAG_POINT_HISTORY_LAYOUT = "point_history"

        fun newInstance(openFrom: String): TruePointFragment {
            val fragment = TruePointFragment()

            val bundle = Bundle().apply { putString(EXTRA_OPEN_FROM, openFrom) }

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Referring source sent as referringUrl in view analytics. It is taken from saved state when
     * there is one, otherwise from the arguments, and is "" when neither has it.
     */
    private var mOpenFrom: String = ""

    /**
     * Lazily created, scoped to this fragment, and injected once on first access, so every later
     * use shares the same instance and its LiveData.
     */
    private val viewModel: TruePointViewModel by lazy {
        ViewModelProviders.of(this).get(TruePointViewModel::class.java).apply {
            TrueyouApplication.component.inject(this)
        }
    }

    private var mAdapter: TruePointsShelfAdapter? = null
    /**
     * Stays "" until the language LiveData first emits. It is used only to pick shelf titles for
     * see-more navigation and analytics.
     */
    private var mLanguage: String = ""

    /**
     * canonicalName can be null, for example for local or anonymous classes, so a literal fallback
     * keeps the tag non-null.
     */
    override val TAG: String get() = TruePointFragment::class.java.canonicalName ?: "TruePointFragment"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state takes priority, so the value written in onSaveInstanceState survives
        // recreation even when the arguments are still present.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            arguments?.let {
                restoreArguments(it)
            }
        }
    }

    private fun restoreArguments(args: Bundle) {
        this.mOpenFrom = args.getString(EXTRA_OPEN_FROM, "")

    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {
        this.mOpenFrom = savedInstanceState.getString(EXTRA_OPEN_FROM, "")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_truepoint, container, false)
    }

    /**
     * initViews registers the language observer that builds mAdapter. Until that observer has run,
     * showShelves does nothing, because it writes through mAdapter?.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeShelves()
        observeErrorResponse()
    }

    private fun initViews() {
        // The collapsing bar listener and the login-dependent header are set up before
        // hideLoadFailed, which relies on the collapsing toolbar params being in place.
        initCollapsingBar()
        checkUserLogin()
        hideLoadFailed()

        //Redeem RecyclerView
        requireView().truePointRedeemRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(ItemOffsetDecoration(context, R.dimen.shelf_item_offset, R.dimen.shelf_item_offset, R.dimen.shelf_item_offset, R.dimen.shelf_item_bottom_offset_50, R.dimen.shelf_item_offset, R.dimen.shelf_item_offset))
        }
        // Each language emission builds a fresh adapter and attaches it, so the shelves held by
        // the previous adapter are dropped until the shelf data is set again.
        viewModel.getLanguage().apply {
            this.observe(this@TruePointFragment, Observer {
                // A null language falls back to LanguageType.DEFAULT for both the stored language
                // and the adapter.
                mLanguage = it ?: LanguageType.DEFAULT.mValue
                mAdapter = TruePointsShelfAdapter(this@TruePointFragment, it
                        ?: LanguageType.DEFAULT.mValue)
                requireView().truePointRedeemRecyclerView.adapter = mAdapter
            })
        }

        //Pull to refresh
        requireView().truePointPullToRefreshLayout.setDefaultSchemeColor()
        // Pull-to-refresh and the retry button run the same two steps: restore the list and the
        // collapsible bar, then call getTruePointsShelves again, whose return value is discarded
        // here.
        requireView().truePointPullToRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                hideLoadFailed()
                viewModel.getTruePointsShelves()
            }
        })

        requireView().tryAgainButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                hideLoadFailed()
                viewModel.getTruePointsShelves()
            }
        })
    }

    private fun initCollapsingBar() {
        requireView().appBarInfoToolbarBackImageButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                getActivity()?.onBackPressed()
            }
        })

        // Fade the action bar and move the point header along with the collapsing app bar
        requireView().appBarInfoRootAppbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Opacity is the collapsed fraction of the bar. For example, y = -150 with
            // totalScrollRange 300 gives 0.5, so the action bar alpha becomes 0.5; at y = -300 the
            // alpha is 0. A zero range yields opacity 0 rather than dividing by zero. Both header
            // layouts are shifted by y so they move with the bar.
            override fun onOffsetChanged(layout: AppBarLayout, y: Int) {
                val minOffsetValue = abs(y).toFloat()
                val maxHeightValue = layout.totalScrollRange.toFloat()
                val calculateOpacity = if (maxHeightValue > 0f) minOffsetValue / maxHeightValue else 0f
                requireView().actionBarLayout?.alpha = 1 - calculateOpacity
                requireView().truePointLayout?.translationY = y.toFloat()
                requireView().loginMappingLayout?.translationY = y.toFloat()
            }
        })
    }

    /**
     * Observers are removed before each observe because this method runs again on every login,
     * mapping, refresh and user-change event. Without the removal, callbacks would pile up. A true
     * loading value shows the spinner; false or null shows the point header.
     */
    private fun checkUserLogin() {
        viewModel.isPointLoading().removeObservers(this)
        (viewModel.isPointLoading()).observe(this, Observer {
            it.let {
                if (it == true) {
                    showLoadingTruePoint()
                } else {
                    hideLoadingTruePoint()
                }
            }
        })

        // A plain cast, so a host that is not a BaseSSOV4Activity throws here.
        if ((getActivity() as BaseSSOV4Activity).isLoggedIn) {
            viewModel.isMapping().removeObservers(this)
            viewModel.isMapping().observe(this, Observer {
                // Only an explicit false shows the mapping prompt. True or null leaves the header
                // to the point observer.
                if (it == false) {
                    setMappingButton()
                }
            })

            observeTruePoints()
        } else {
            // Logged-out branch: the point header is hidden and the prompt's button starts SSO
            // login.
            requireView().truePointLoginMappingTextLayout.visibility = View.VISIBLE
            requireView().truePointLayout.visibility = View.GONE
            requireView().loginMappingLayout.visibility = View.VISIBLE
            setLoginButton()
        }
    }

    /**
     * A non-null list always logs a "200" view and clears the failure panel, then an empty list
     * shows the retry panel again. A null value empties the adapter and shows the retry panel. In
     * every case the refresh spinner is stopped afterwards.
     */
    private fun observeShelves() {
        viewModel.getTruePointsShelves().observe(this, Observer {
            it?.let {
                this.sendDataAnalyticsView("200")
                hideLoadFailed()
                if (it.isNotEmpty()) {
                    showShelves(it)
                } else {
                    showLoadFailed()
                }
            } ?: run {
                showShelves(emptyList())
                showLoadFailed()
            }
            requireView().truePointPullToRefreshLayout.isRefreshing = false
        })

        viewModel.isShelvesLoading().observe(this, Observer {
            // A null loading flag is treated as not refreshing.
            requireView().truePointPullToRefreshLayout.isRefreshing = it ?: false
        })
    }

    private fun showShelves(shelves: List<TruePointShelvesModel>) {
        // Copied into a new mutable list, so the adapter never holds the caller's list.
        mAdapter?.shelves = shelves.toMutableList()
    }

    /**
     * Reverses showLoadFailed for the list and the collapse flags. The app bar elevation set to 0
     * there is not restored here.
     */
    private fun hideLoadFailed() {
        enableAppbarCollapse()
        requireView().truePointRedeemRecyclerView.visibility = View.VISIBLE
        requireView().tryAgainLayout.visibility = View.GONE
    }

    /**
     * Clearing all scroll flags pins the app bar open while the retry panel is visible. The params
     * must be reassigned for the change to take effect.
     */
    private fun disableAppbarCollapse() {
        val params: AppBarLayout.LayoutParams = requireView().collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        params.setScrollFlags(0)
        requireView().collapsingToolbarLayout.layoutParams = params

        requireView().appBarInfoRootAppbarLayout.elevation = 0.0f
    }

    private fun enableAppbarCollapse() {
        val params: AppBarLayout.LayoutParams = requireView().collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // Scroll together with the content, stop at the collapsed height, and snap to fully open
        // or fully collapsed when scrolling ends.
        params.setScrollFlags(SCROLL_FLAG_SCROLL or SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or SCROLL_FLAG_SNAP)
        requireView().collapsingToolbarLayout.layoutParams = params
    }

    private fun showLoadFailed() {
        disableAppbarCollapse()

        // The failure text is set each time before the panel fades in. The panel background is
        // made transparent after the fade-in call.
        requireView().tryAgainMessageTextView.text = getString(R.string.truepoint_shelf_try_again_message)
        requireView().truePointRedeemRecyclerView.visibility = View.GONE
        requireView().tryAgainLayout.showAnimationFadeIn()
        requireView().tryAgainLayout.setBackgroundResource(android.R.color.transparent)
    }

    override fun onItemSelected(item: ShelfModel) {
        navigateToPrivilegeDetail(item)
    }

    override fun onSeeMoreClicked(shelf: TruePointShelvesModel) {
        navigateToSeeMore(shelf)
    }

    /**
     * The detail page opens only when the activity is a BaseSSOV4Activity; otherwise a tap does
     * nothing. The shelf id and name travel with the item so the next page knows where it came
     * from.
     */
    private fun navigateToPrivilegeDetail(item: ShelfModel) {
        getActivity()?.let {
            if (it is BaseSSOV4Activity)
                CheckConditionOpen.open(it,
                        OpenDestinationType.pageSinglePrivilege,
                        ParamContentModel(item.id, isWeMall = item.isWeMall, shelfId = item.shelfId, shelfName = item.shelfName, openFrom = "truepoint_home")
                )
        }
    }

    /**
     * The same shelf id is passed as both the category id and the shelf id, and the title follows
     * mLanguage. The host is cast to ContentActivity, so any other host throws here.
     */
    private fun navigateToSeeMore(shelf: TruePointShelvesModel) {
        sendDataAnalyticsMoreDeal(shelf.id, shelf.getTitle(mLanguage))
        val bundle = Bundle()
        bundle.putString("extraCategoryId", shelf.id)
        // A shelf without a type sends "" instead of null.
        bundle.putString("extraShelfType", shelf.type?.mValue ?: "")
        bundle.putString("extraTitleEn", shelf.titleEn)
        bundle.putString("extraTitleTh", shelf.titleTh)
        bundle.putBoolean("extraIsCategoryFilter", shelf.isCategoryFilter)
        bundle.putString("extraOpenFrom", "truepoint_home")
        bundle.putString("extraShelfId", shelf.id)
        bundle.putString("extraShelfName", shelf.getTitle(mLanguage))
        (getActivity() as ContentActivity).renderContentViewWithParams(OpenDestinationType.pageTruePointSeeMore, bundle)
    }

    /**
     * Mapping prompt shown to a logged-in user who is not mapped. A tap asks the activity to show
     * its confirm-mapping dialog, and the mapping or mapping-cancel event then triggers
     * checkUserLogin again.
     */
    private fun setMappingButton() {
        requireView().truePointLayout.visibility = View.GONE
        requireView().loginMappingLayout.visibility = View.VISIBLE
        requireView().truePointLoginMappingTextLayout.visibility = View.VISIBLE
        requireView().truePointLoginMappingTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (getActivity() as BaseSSOV4Activity).showConfirmMappingDialog()

            }
        })
        requireView().truePointLoginMappingTitleTextView.setText(R.string.truepoint_mapping_title)
        requireView().truePointLoginMappingTextView.setText(R.string.truepoint_mapping)
    }

    /**
     * Only the click action changes here; the titles set by setMappingButton are not reset. The
     * spinner is shown straight away, and UserCanceledEvent hides it again if login is abandoned.
     */
    private fun setLoginButton() {
        requireView().truePointLoginMappingTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (getActivity() as BaseSSOV4Activity).openLoginSSO("truepoint_home")
                showLoadingTruePoint()
            }
        })
    }

    /**
     * Shows the point header and hides the whole login/mapping block.
     */
    private fun hideLoadingTruePoint() {
        requireView().truePointLayout.visibility = View.VISIBLE
        requireView().truePointMappingProgressBar.visibility = View.GONE
        requireView().truePointYourPointTextView.visibility = View.VISIBLE
        requireView().loginMappingLayout.visibility = View.GONE
    }

    /**
     * INVISIBLE, not GONE, keeps the point text and prompt text taking up their space, so the
     * header height does not jump while loading.
     */
    private fun showLoadingTruePoint() {
        requireView().truePointLayout.visibility = View.GONE
        requireView().truePointMappingProgressBar.visibility = View.VISIBLE
        requireView().truePointYourPointTextView.visibility = View.INVISIBLE
        requireView().loginMappingLayout.visibility = View.VISIBLE
        requireView().truePointLoginMappingTextLayout.visibility = View.INVISIBLE
    }

    /**
     * Waits for the view model's login LiveData to report true before re-checking the header. It
     * then updates the profile and logs a "login" event with status "200" plus a screen view.
     */
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        viewModel.login().observe(this, Observer {
            if (it == true) {
                checkUserLogin()
            }
        })
        viewModel.updateUserProfile()
        viewModel.sendAnalyticsTrackEvent("login", LoginEventModel(loginSuccessEvent.ssoId, status = "200").toBundle())
        getActivity()?.let {
            viewModel.sendAnalyticsTrackScreen(it, "truepoint_home")
        }

    }

    @Subscribe
    fun OnLogoutSuccess(logoutEvent: LogoutEvent) {

    }

    /**
     * Only refresh events that ask for it re-run the header check.
     */
    @Subscribe
    fun OnPointChange(refreshPointEvent: RefreshPointEvent) {
        if (refreshPointEvent.needRefreshPoint) {
            checkUserLogin()
        }
    }

    /**
     * Both outcomes of mapping, confirmed or cancelled, rebuild the header from the current state.
     */
    @Subscribe
    fun OnProductMapping(productMappingEvent: ProductMappingEvent) {
        checkUserLogin()
    }

    @Subscribe
    fun OnProductMappingCancel(productMappingCancelEvent: ProductMappingCancelEvent) {
        checkUserLogin()
    }

    /**
     * Login was abandoned: the spinner from setLoginButton is stopped and the prompt fades back
     * in.
     */
    @Subscribe
    fun OnUserCanceledEvent(userCanceledEvent: UserCanceledEvent) {
        requireView().truePointMappingProgressBar.visibility = View.GONE
        requireView().truePointLoginMappingTextLayout.showAnimationFadeIn()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        checkUserLogin()
    }

    /**
     * Observers are removed first because checkUserLogin, and so this method, can run many times.
     */
    private fun observeTruePoints() {
        viewModel.getTruePoints((getActivity() as BaseSSOV4Activity).accessToken.lastOrError())
                .apply { removeObservers(this@TruePointFragment) }
                .observe(this, Observer {
                    it?.let {
                        // A negative point value leaves the header in its loading state. Zero or
                        // more shows the balance; for example, 1200 is formatted through
                        // truepoint_point_format.
                        if (it.point >= 0) {
                            requireView().truePointYourPointTextView.text = String.format(getString(R.string.truepoint_point_format), it.point)
                            it.pointHistoryList?.let { historyList ->
                                requireView().truePointHistoryLayout.removeAllViews()
                                // Each entry becomes a full-width row with its points aligned left
                                // and its expiry date aligned right. Both texts get top and right
                                // padding of default_margin_4 and the same style and colour.
                                for (history in historyList) {
                                    context?.let {
                                        val relativeLayout = RelativeLayout(it)
                                        relativeLayout.tag = TAG_POINT_HISTORY_LAYOUT
                                        relativeLayout.layoutParams = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                        )

                                        val truePointTextView = TextView(it)
                                        val truePointTextViewLayout = RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        truePointTextViewLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                                        truePointTextView.setPadding(0, resources.getDimension(R.dimen.default_margin_4).toInt(), resources.getDimension(R.dimen.default_margin_4).toInt(), 0)
                                        truePointTextView.setTextStyle(it, R.style.TextRegular_H5)
                                        truePointTextView.layoutParams = truePointTextViewLayout

                                        val dateTextView = TextView(it)
                                        val dateTextViewLayout = RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        dateTextViewLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                                        dateTextView.setPadding(0, resources.getDimension(R.dimen.default_margin_4).toInt(), resources.getDimension(R.dimen.default_margin_4).toInt(), 0)
                                        dateTextView.setTextStyle(it, R.style.TextRegular_H5)
                                        dateTextView.layoutParams = dateTextViewLayout

                                        relativeLayout?.let {
                                            it.addView(truePointTextView)
                                            it.addView(dateTextView)
                                        }



                                        requireView().truePointHistoryLayout.addView(relativeLayout)
                                        truePointTextView.setTextColor(ContextCompat.getColor(it, R.color.dark_grey_blue))
                                        dateTextView.setTextColor(ContextCompat.getColor(it, R.color.dark_grey_blue))
                                        truePointTextView.text = String.format(getString(R.string.truepoint_point_format), history.point)
                                        // An entry without an expiry date shows an empty date
                                        // instead of failing.
                                        dateTextView.text = history.expiredDate?.toFormattedExpireDate(it) ?: ""
                                    }
                                }
                            }
                            hideLoadingTruePoint()
                        } else {
                            showLoadingTruePoint()
                        }
                    }
                })
    }

    /**
     * Bus handlers receive events only while the fragment is started. Registration is paired with
     * the unregister in onStop.
     */
    override fun onStart() {
        super.onStart()
        (BusManager.getInstance()?.register(this));
    }

    override fun onStop() {
        super.onStop()
        (BusManager.getInstance()?.unregister(this));
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the referring source under the same key restoreInstanceState reads.
        outState.putString(EXTRA_OPEN_FROM, mOpenFrom)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pull-to-refresh from firing while the view is being torn down.
        requireView().truePointPullToRefreshLayout.isEnabled = false
    }

    private fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        viewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    /**
     * Every view log also records the "truepoint_home" screen, then sends a "view" event with the
     * referring source and the given status.
     */
    private fun sendDataAnalyticsView(status: String) {
        ReadViewModel(referringUrl = mOpenFrom, status = status).let {
            this.sendDataAnalyticsScreen()
            this.sendAnalyticsTrackEvent("view", it.toBundle())
        }
    }

    private fun sendDataAnalyticsScreen() {
        getActivity()?.let {
            viewModel.sendAnalyticsTrackScreen(it, "truepoint_home")
        }
    }

    /**
     * Tapping see-more records the screen and a "more_deal" event with the shelf id and its title
     * in the current language.
     */
    private fun sendDataAnalyticsMoreDeal(shelfId: String, shelfName: String) {
        MoreDealModel(
                shelfId = shelfId, shelfName = shelfName).let {
            this.sendDataAnalyticsScreen()
            this.sendAnalyticsTrackEvent("more_deal", it.toBundle())
        }
    }

    private fun observeErrorResponse() {
        // Error values are logged as the status of a view event. A null error is sent as an empty
        // status.
        viewModel.error.observe(this, Observer {
            sendDataAnalyticsView(it ?: "")
        })
    }

    override fun needFinishPage(): Boolean {
        return true
    }

}
