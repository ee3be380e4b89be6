/*
 * Decides what the my-stuffs screen shows from the login state and drives the view through the
 * contract. It creates the favorites and history child fragments once per presenter and remembers
 * a source label for each tab from initial. refreshMyStuffTabs passes these labels to each child's
 * refreshData. An account or resume check leads either to the login overlay or to refreshed
 * children and a visible pager.
 */
package com.vellelia.android.trueyou.ui.mystuffs

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.mystuffs.favorites.FavoritesFragment
import com.vellelia.android.trueyou.ui.mystuffs.history.HistoryFragment

class MyStuffsPresenter(view: MyStuffsContract.ViewInf) : MyStuffsContract.PresenterInf {

    var view: MyStuffsContract.ViewInf = view
    /**
     * The list order must match TAB_FAVORITE_MY_STUFF (0) and TAB_HISTORY_MY_STUFF (1), because
     * refreshMyStuffTabs pairs labels by index.
     */
    private val myStuffFragmentList: List<BaseFragment> =
        listOf(FavoritesFragment.newInstance(), HistoryFragment.newInstance())
    private var openFromHistory = ""
    private var openFromFavorite = ""
    private var tabPosition = 0

    /**
     * For example, after initial(1, "login"), history gets "login" and favorites keeps whatever
     * label it last received. Any index beyond the two constants gets an empty label.
     */
    private fun refreshMyStuffTabs() {
        myStuffFragmentList.forEachIndexed { index, baseFragment ->
            val openFrom = when (index) {
                MyStuffsFragment.TAB_FAVORITE_MY_STUFF -> openFromFavorite
                MyStuffsFragment.TAB_HISTORY_MY_STUFF -> openFromHistory
                else -> ""
            }
            baseFragment.refreshData(openFrom)
        }
    }

    override fun checkAccount(ssoId: String?) {
        // A null or empty id means not logged in, so only the overlay is shown and the children
        // are not refreshed.
        if (ssoId.isNullOrEmpty()) {
            view.showViewRequireLogin()
        } else {
            refreshMyStuffTabs()
            view.hideViewRequireLogin()
            view.showMyStuffsViewPager()
        }
    }

    /**
     * Logged-out users are pinned to the favorites tab whichever tab they picked.
     */
    override fun checkRefreshTabItem(position: Int, isLogin: Boolean) {
        if (isLogin) {
            view.refreshTabItem(position)
        } else {
            view.refreshTabItem(MyStuffsFragment.TAB_FAVORITE_MY_STUFF)
            view.changeTabFocus(MyStuffsFragment.TAB_FAVORITE_MY_STUFF)
        }
    }

    override fun checkResumeTab(isLogin: Boolean) {
        if (isLogin) {
            refreshMyStuffTabs()
            view.hideViewRequireLogin()
            view.showMyStuffsViewPager()
        } else {
            view.showViewRequireLogin()
        }
    }

    /**
     * A position other than the two tab constants updates neither label but is still stored and
     * focused. The pager is hidden here and becomes visible again only after checkAccount or
     * checkResumeTab finds a login.
     */
    override fun initial(tabPosition: Int, openFrom: String) {
        this.tabPosition = tabPosition
        when (tabPosition) {
            MyStuffsFragment.TAB_FAVORITE_MY_STUFF -> openFromFavorite = openFrom
            MyStuffsFragment.TAB_HISTORY_MY_STUFF -> openFromHistory = openFrom
        }
        view.run {
            observeAccount()
            hideMyStuffsViewPager()
            renderTapMyStuffs(
                myStuffFragmentList,
                listOf(R.string.txt_tab_favorite, R.string.txt_tab_history),
                listOf(R.drawable.ic_tab_favorites, R.drawable.ic_tab_history)
            )
            changeTabFocus(tabPosition)
        }
    }

    override fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        // Only logins started from this screen, via openLoginView's source string, are tracked.
        if (loginSuccessEvent.loginFrom == "my_stuffs_home") {
            view.run {
                sendAnalyticsTrackScreen("my_stuffs_home")
                sendAnalyticTrackEvent("login",
                    LoginEventModel(loginSuccessEvent.ssoId,
                        status = "200")
                        .toBundle())
            }
        }
    }

    override fun onClickedLogin() {
        view.openLoginView()
    }

}
