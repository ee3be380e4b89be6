/*
 * Decides what the FAQ list screen shows and which analytics it sends, working through the view
 * interface only. initial must run first: it stores the source screen and has the view subscribe
 * to loading, error and menu data. Each menu emission comes back through checkFAQMenusList and
 * each error through checkErrorResponse. Both can end in sendDataAnalyticsView, which reports the
 * screen name and then a "view" event carrying a status and the stored source.
 */
package com.vellelia.android.trueyou.ui.faqs

import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FAQShelfModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel

class FAQsPresenter(var view: FAQsContract.ViewInf) : FAQsContract.PresenterInf {
    private var openFrom: String = ""


    /**
     * The status is the given code, and the referring value is the openFrom stored by initial,
     * empty before initial runs.
     */
    private fun sendDataAnalyticsView(errorcode: String) {
        val viewModel = ReadViewModel(
            contentType = DSCShelfType.ARTICLE.mValue,
            status = errorcode,
            referringUrl = openFrom
        )
        with(view) {
            this.sendAnalyticsTrackScreen(firebaseAnalyticsScreen = "faq_home")
            this.sendAnalyticTrackEvent(
                "view",
                viewModel.toBundle()
            )
        }
    }

    override fun initial(openFrom: String) {
        this.openFrom = openFrom
        with(view) {
            observeLoading()
            observeError()
            observeFQAMenusList()
        }
    }


    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        // A null model or null error code gives an empty status string.
        sendDataAnalyticsView(errorResponseModel?.errorCode?.mValue.orEmpty())
    }

    /**
     * With a title and an empty list, the try-again layout is hidden and then shown again, the
     * title is set, and no analytics are sent. A non-empty list is rendered and reported with
     * status "200". A null model only shows try-again and leaves the title unchanged.
     */
    override fun checkFAQMenusList(faqShelfModel: FAQShelfModel?) {
        with(view) {
            faqShelfModel?.let {
                hideTryAgain()
                setFAQTitle(it.faqsTitle)
                if (it.faqsMenusModelList.isNotEmpty()) {
                    renderFAQMenus(it.faqsMenusModelList)
                    sendDataAnalyticsView(errorcode = "200")
                } else {
                    showTryAgain()
                }

            } ?: run {
                showTryAgain()
            }
        }
    }

    override fun onItemFAQClicked(faqId: String) {
        view.openArticleDetailPage(faqId)
    }

    override fun onBackClicked() {
        view.closeFAQsPage()
    }


}
