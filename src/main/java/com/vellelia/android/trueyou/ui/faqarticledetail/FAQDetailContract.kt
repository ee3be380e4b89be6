/*
 * Declares the two sides of the FAQ article screen. The presenter receives the screen start,
 * loaded data, errors, back presses and page-load progress. The view offers observing and drawing
 * operations that the presenter calls back into. The presenter's initial must run first, because
 * it is what asks the view to start observing.
 */
package com.vellelia.android.trueyou.ui.faqarticledetail

import android.os.Bundle
import com.vellelia.android.trueyou.domain.model.ArticleDetailModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel

interface FAQDetailContract {
    interface PresenterInf {
        fun initial(faqId: String, openFrom: String = "")
        fun checkArticleDetailForApplyArticleDetailWebView(articleDetailModel: ArticleDetailModel?)
        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)
        fun onBackPressClicked()
        fun onProgressWebViewChange(progress: Int)
    }

    interface ViewInf {
        fun observeFAQDetail()
        fun observeLoading()
        fun observeErrorResponse()
        fun renderFAQDetailWebView(detail: String)
        fun showTitleFAQDetail(title : String)
        fun showProgressWebView()
        fun hideProgressWebView()
        fun setProgressWebView(progress: Int)
        fun showTryAgain()
        fun hideTryAgain()
        fun setTryAgainErrorCode(errorCode : String)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen : String)
        fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel : Bundle)
        fun exitFAQDetail()
    }
}
