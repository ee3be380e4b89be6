/*
 * Decides what the FAQ article screen shows and which analytics it sends, reacting to the data the
 * view forwards from its observers. initial stores the id and origin, and it must run before the
 * check methods because the analytics read those values.
 */
package com.vellelia.android.trueyou.ui.faqarticledetail

import com.vellelia.android.trueyou.domain.model.ArticleDetailModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

class FAQDetailPresenter(var view: FAQDetailContract.ViewInf) : FAQDetailContract.PresenterInf{

    private var openFrom = ""
    private var FAQId = ""

    private fun sendDataAnalyticsView(status : String,title : String) {
        val model = ReadViewModel(
            privilegeName = title,
            status = status,
            cmsId = FAQId,
            referringUrl = openFrom
        )

        view.sendAnalyticsTrackScreen("faq_detail")
        view.sendAnalyticTrackEvent("view",model.toBundle())
    }

    /**
     * A null article shows the try-again layout. Otherwise an empty title or body is simply not
     * shown, and a view event with status 200 is still sent.
     */
    override fun checkArticleDetailForApplyArticleDetailWebView(articleDetailModel: ArticleDetailModel?) {
        if (articleDetailModel != null) {
            view.hideTryAgain()
            if(articleDetailModel.articleDetailTitle.isNotEmpty()){
                view.showTitleFAQDetail(articleDetailModel.articleDetailTitle)
            }
            if(articleDetailModel.articleDetail.isNotEmpty()){
                view.renderFAQDetailWebView(articleDetailModel.articleDetail)
            }
            sendDataAnalyticsView("200",articleDetailModel.articleDetailTitle)
        } else {
            view.showTryAgain()
        }
    }

    /**
     * A null error is ignored. Otherwise the error code becomes both the try-again code and the
     * analytics status, with an empty title.
     */
    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        errorResponseModel?.let {
            view.setTryAgainErrorCode(errorResponseModel.errorCode.mValue)
            sendDataAnalyticsView(it.errorCode.mValue,"")
        }
    }

    override fun initial(faqId: String, openFrom: String) {
        this.openFrom = openFrom.checkEmptyAnalytics("")
        this.FAQId = faqId
        view.observeLoading()
        view.observeErrorResponse()
        view.observeFAQDetail()
    }

    override fun onBackPressClicked() {
        view.exitFAQDetail()
    }

    override fun onProgressWebViewChange(progress: Int) {
        // For example, a progress of 40 shows the bar at 40, while 100 or any higher value hides
        // it.
        if(progress < 100){
            view.showProgressWebView()
            view.setProgressWebView(progress)
        } else {
            view.hideProgressWebView()
        }
    }
}
