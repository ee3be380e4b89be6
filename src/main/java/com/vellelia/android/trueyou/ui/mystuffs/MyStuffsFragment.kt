/*
 * Shows favorites and history in a two-tab pager behind a login overlay. The fragment acts as the
 * contract's view: it creates a presenter in onCreate and passes it lifecycle, tab-selection and
 * event-bus callbacks. The presenter calls back to render tabs, switch between pager and overlay,
 * and send analytics through a lazily built view model. mTabPosition holds the selected tab.
 * onActivityCreated restores it from saved state or arguments, and onSaveInstanceState writes it
 * back. Login, logout and user-change events each re-run the presenter's initial for that tab.
 */
package com.vellelia.android.trueyou.ui.mystuffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.mystuffs.adapter.MyStuffsTabAdapter
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.widget.RequireLoginLayout
import com.squareup.otto.Subscribe
import kotlinx.android.synthetic.main.fragment_my_stuffs.*

class MyStuffsFragment : BaseFragment(), MyStuffsContract.ViewInf {

    companion object {
        private const val EXTRA_MY_STUFF_TYPE = "extraMyStuffType"
        const val TAB_FAVORITE_MY_STUFF = 0
        const val TAB_HISTORY_MY_STUFF = 1
        /**
         * The position goes into the arguments under EXTRA_MY_STUFF_TYPE. onActivityCreated reads
         * it back only when there is no saved state.
         */
        fun newInstance(position: Int) = MyStuffsFragment().apply {
            val bundle = Bundle()
            bundle.putInt(EXTRA_MY_STUFF_TYPE, position)
            arguments = bundle
        }
    }

    private lateinit var mPresenter: MyStuffsContract.PresenterInf
    // Built on first access and scoped to this fragment. It is injected before being returned, so
    // the first analytics or account call triggers the injection.
    private val mViewModel by lazy {
        val viewModel =
            ViewModelProviders.of(this).get(MyStuffsViewModel::class.java)
        TrueyouApplication.component.inject(viewModel)
        viewModel
    }
    private var mTabPosition = 0

    // Does nothing when there is no activity. Each ssoId emitted for the activity's profile goes
    // to the presenter's checkAccount, which picks the overlay or the pager.
    override fun observeAccount() {
        (this@MyStuffsFragment.activity as BaseSSOV4Activity?)?.let { activity ->
            mViewModel.getAccount(activity.profile)
                .observe(this@MyStuffsFragment, Observer { ssoId ->
                    mPresenter.checkAccount(ssoId)
                })
        }
    }

    // The TabLayout is linked to this pager by setupWithViewPager, so changing the page also
    // selects the tab and fires the tab-selected listener.
    override fun changeTabFocus(tabPosition: Int) {
        myStuffsViewPager.currentItem = tabPosition
    }

    // INVISIBLE rather than GONE, so the pager keeps its layout space while hidden.
    override fun hideMyStuffsViewPager() {
        myStuffsViewPager.visibility = View.INVISIBLE
    }

    // Restores the scarlet indicator that showViewRequireLogin made transparent.
    override fun hideViewRequireLogin() {
        requireLoginLayout?.visibility = View.GONE
        context?.run {
            myStuffsTabLayout?.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.scarlet))
        }
    }

    // Restyles the text of each tab's custom view: bold for the given position, regular for the
    // rest. For example, with two tabs and position 1, tab 0 becomes regular and tab 1 bold. Tabs
    // with no custom view or no textTabTextView are skipped.
    override fun refreshTabItem(position: Int) {
        myStuffsTabLayout?.let {
            for (tabPosition in 0 until it.tabCount) {
                val tab = myStuffsTabLayout?.getTabAt(tabPosition)
                val tabTextView = tab?.customView?.findViewById<TextView>(R.id.textTabTextView)
                tabTextView?.let {
                    if (tabPosition == position) {
                        TextViewCompat.setTextAppearance(tabTextView, R.style.TextBold_H3)
                    } else {
                        TextViewCompat.setTextAppearance(tabTextView, R.style.TextRegular_H3)
                    }
                }
            }
        }
    }


    override fun renderTapMyStuffs(
        listFragmentTabMyStuffs: List<BaseFragment>,
        listTitleTabMyStuffs: List<Int>,
        listIconTabMyStuffs: List<Int>
    ) {
        // Tab titles arrive as string resource ids and are resolved to strings here before the
        // adapter is built.
        myStuffsViewPager?.let {
            val tabTitleList = arrayListOf<String>()
            listTitleTabMyStuffs.forEach { titleId ->
                tabTitleList.add(it.resources.getString(titleId))
            }
            val adapter = MyStuffsTabAdapter(
                childFragmentManager,
                it.context,
                listFragmentTabMyStuffs,
                tabTitleList,
                listIconTabMyStuffs
            )
            it.adapter = adapter
        }
        // setupWithViewPager rebuilds the tabs from the adapter, so it must run after the adapter
        // is set and before the custom views are attached below.
        myStuffsViewPager?.let {
            myStuffsTabLayout?.setupWithViewPager(it)
        }

        myStuffsTabLayout?.let {
            for (tabPosition in 0 until it.tabCount) {
                // Assumes the adapter set earlier in this method is a MyStuffsTabAdapter, whose
                // getTabView supplies the view for each position.
                val adapter = (myStuffsViewPager.adapter as MyStuffsTabAdapter)
                it.getTabAt(tabPosition)?.customView = adapter.getTabView(tabPosition)
            }
        }
    }

    override fun sendAnalyticTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        this@MyStuffsFragment.activity?.let {
            mViewModel.sendAnalyticsTrackScreen(
                it,
                firebaseAnalyticsScreen
            )
        }
    }

    // Called from outside to choose a tab and a source label. It needs onCreate to have run first,
    // because mPresenter is lateinit.
    fun setMyStuffType(myStuffType: Int, openFrom: String) {
        mTabPosition = myStuffType
        mPresenter.initial(myStuffType, openFrom)
    }

    override fun showMyStuffsViewPager() {
        myStuffsViewPager.visibility = View.VISIBLE
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // Fades the overlay in and makes the tab indicator transparent while login is required.
    override fun showViewRequireLogin() {
        requireLoginLayout?.let {
            it.showAnimationFadeIn()
        }
        context?.run {
            myStuffsTabLayout?.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.transparent))
        }
    }

    override val TAG: String get() = "MyStuffsFragment"

    override fun needFinishPage(): Boolean = true

    // Uses "my_stuffs_home" as the login source. The presenter's onCheckLoginSuccess matches this
    // same string before sending analytics.
    override fun openLoginView() {
        (this@MyStuffsFragment.activity as BaseSSOV4Activity?)?.let {
            it.openLoginSSO("my_stuffs_home")
        }
    }

    //  ------------------------------------------------------------------------
    //  Lifecycle
    //  ------------------------------------------------------------------------

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state takes priority over the arguments. With neither, mTabPosition stays 0, the
        // favorites tab.
        when {
            savedInstanceState != null -> restoreInstanceState(savedInstanceState)
            else -> arguments?.let { restoreInstanceState(it) }
        }
        // Listeners are attached only after the tab position has been restored.
        initialListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the presenter and the
        // child fragments it holds survive them.
        retainInstance = true
        initPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_my_stuffs, container, false)

    override fun onResume() {
        super.onResume()
        // The cast is non-null, so this expects an attached BaseSSOV4Activity host whenever the
        // fragment resumes.
        val isLogin = (this@MyStuffsFragment.activity as BaseSSOV4Activity).isLoggedIn
        mPresenter.checkResumeTab(isLogin)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_MY_STUFF_TYPE, mTabPosition)
    }


    //  ------------------------------------------------------------------------
    //  Event bus
    //  ------------------------------------------------------------------------

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped are not received.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        // Rebuilds the current tab with "login" as its source, then lets the presenter decide
        // whether to send login analytics.
        mPresenter.initial(mTabPosition, "login")
        mPresenter.onCheckLoginSuccess(loginSuccessEvent)
    }

    @Subscribe
    fun OnLogoutSuccess(logoutEvent: LogoutEvent) {
        // Rebuilds the tabs for the current position without passing a source label.
        mPresenter.initial(mTabPosition)
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        mPresenter.initial(mTabPosition)
    }

    //  ------------------------------------------------------------------------
    //  Private
    //  ------------------------------------------------------------------------

    private fun initPresenter() {
        mPresenter = MyStuffsPresenter(this)
    }

    private fun initialListener() {
        // The overlay's login button goes through the presenter, which calls back openLoginView.
        requireLoginLayout?.setListener(object : RequireLoginLayout.RequireLayoutListener {
            override fun onLoginButtonClick() {
                mPresenter.onClickedLogin()
            }
        })
        myStuffsTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // Stores the new position, then the presenter either restyles the tabs or, when logged
            // out, forces the favorites tab. For example, a logged-out tap on tab 1 leads to
            // refreshTabItem(0) and changeTabFocus(0). The pager then moves back to 0, which fires
            // this listener again with position 0.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    mTabPosition = tab.position
                    mPresenter.checkRefreshTabItem(
                        mTabPosition,
                        (activity as BaseSSOV4Activity).isLoggedIn
                    )
                }
            }
        })
    }

    private fun restoreInstanceState(bundle: Bundle) {
        // Falls back to 0, the favorites tab, when the key is missing.
        mTabPosition = bundle.getInt(EXTRA_MY_STUFF_TYPE, 0)
    }
}
