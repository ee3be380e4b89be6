/*
 * Defines how the my-stuffs screen's presenter and view talk to each other. The presenter receives
 * login results, tab selection and resume checks, and the view carries out the results: switching
 * tabs, showing or hiding the pager or the login prompt, rendering tabs and sending analytics.
 */
package com.vellelia.android.trueyou.ui.mystuffs

import android.os.Bundle
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.ui.BaseFragment

interface MyStuffsContract {

    interface PresenterInf {
        fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent)
        /**
         * openFrom defaults to an empty string, so a caller may pass only the tab index.
         */
        fun initial(tabSwitchFrom: Int, openFrom: String = "")
        fun onClickedLogin()
        fun checkRefreshTabItem(selectTab: Int, isLogin: Boolean)
        fun checkResumeTab(isLogin: Boolean)
        fun checkAccount(ssoId: String?)
    }

    interface ViewInf {
        fun changeTabFocus(position: Int)
        fun hideMyStuffsViewPager()
        fun showMyStuffsViewPager()
        fun renderTapMyStuffs(
            listFragmentTabComplete: List<BaseFragment>,
            listTabTitle: List<Int>,
            listTabIcon: List<Int>
        )
        fun showViewRequireLogin()
        fun hideViewRequireLogin()
        fun openLoginView()
        fun sendAnalyticTrackEvent(event: String, bundle: Bundle)
        fun sendAnalyticsTrackScreen(screenName: String)
        fun observeAccount()
        fun showToast(message: String)
        fun refreshTabItem(position: Int)
    }
}
