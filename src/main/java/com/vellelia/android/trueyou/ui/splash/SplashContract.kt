/*
 * Defines the view–presenter contract for the splash screen. The presenter receives launch inputs
 * through PresenterInf: the notification bundle with the open count, the possibly null deep-link
 * URI, and the view-analytics call from onResume. It responds by driving ViewInf, which closes the
 * screen, chooses a destination (main, onboarding, a browser or a specific content page) and
 * forwards analytics events.
 */
package com.vellelia.android.trueyou.ui.splash

import android.net.Uri
import android.os.Bundle
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.domain.model.ParamContentModel

interface SplashContract {

    interface ViewInf {

        fun close()

        fun gotoNormalApp()

        fun gotoWebBrowser(link: String)

        fun observeOnBoarding()

        fun openAboutApp(paramContentModel: ParamContentModel)

        fun openArticleDetail(paramContentModel: ParamContentModel)

        fun openFAQs(paramContentModel: ParamContentModel)

        fun openMainFromDeepLink(deepLinkType: DeepLinkType, paramContentModel: ParamContentModel)

        fun openMerchantDetail(paramContentModel: ParamContentModel)

        fun openMySevenCoupons(paramContentModel: ParamContentModel)

        fun openNearMe(paramContentModel: ParamContentModel)

        fun openPrivilegeDetail(paramContentModel: ParamContentModel)

        fun openSearch(paramContentModel: ParamContentModel)

        fun openSeeMore(paramContentModel: ParamContentModel)

        fun openSevenEleven(paramContentModel: ParamContentModel)

        fun openThemeticDetail(paramContentModel: ParamContentModel)

        fun openTrueBonus(paramContentModel: ParamContentModel)

        fun openTruePoint(paramContentModel: ParamContentModel)

        fun sendCTR3CPM(messageId: String)

        fun sendAnalyticsTrackScreen(splash: String)

        fun sendAnalyticTrackEvent(trackView: String, toBundle: Bundle)
    }

    interface PresenterInf {

        fun checkDeepLink(uri: Uri?)

        fun handleDeepLink(uri: Uri)

        /**
         * openedCount is the number of times the splash has been created in this process, counting
         * the current launch.
         */
        fun handleNotification(bundle: Bundle, openedCount: Int)

        fun sendDataAnalyticsView()

    }
}
