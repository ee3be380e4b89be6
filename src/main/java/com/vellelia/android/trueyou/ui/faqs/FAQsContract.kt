/*
 * Defines the two sides of the FAQ list screen. The presenter receives user actions and data
 * checks, and it drives the view only through ViewInf. The view registers observers, renders
 * menus, shows and hides the retry layout, navigates and forwards analytics.
 */
package com.vellelia.android.trueyou.ui.faqs

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FAQMenusModel
import com.vellelia.android.trueyou.domain.model.FAQShelfModel

interface FAQsContract {

    interface PresenterInf {
        /**
         * The default lets a caller omit the source, which then reaches analytics as an empty
         * referring value.
         */
        fun initial(openFrom: String = "")
        fun onItemFAQClicked(faqId: String)
        fun onBackClicked()
        fun checkFAQMenusList(faqShelfModel: FAQShelfModel?)
        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)
    }

    interface ViewInf {
        fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun renderFAQMenus(faqList: List<FAQMenusModel>)
        fun openArticleDetailPage(articleId: String)
        fun closeFAQsPage()
        fun setFAQTitle(title: String)
        fun showTryAgain()
        fun hideTryAgain()
        fun observeLoading()
        fun observeError()
        fun observeFQAMenusList()
    }

}
