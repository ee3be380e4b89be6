/*
 * Decides what the map product dialog does with each value its view observes. initial() asks for
 * the token and errors, and a non-null token is stored before the language is observed, so
 * checkLanguage finds mAccessToken set. A non-empty token plus the language loads the page and
 * logs a view with status 200. A null token closes the dialog, and an error closes it and logs the
 * error message.
 */
package com.vellelia.android.trueyou.ui.mapproduct

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel

class DialogMapProductPresenter(view: DialogMapProductContract.ViewInf) : DialogMapProductContract.PresenterInf {

    var view: DialogMapProductContract.ViewInf = view
    private lateinit var mAccessToken: String
    /**
     * Never reassigned here, so the referring URL in every analytics event is empty.
     */
    private var openFrom: String = ""

    private fun sendDataAnalyticsView(screen: String, status: String) {
        val readViewModel = ReadViewModel(status = status, referringUrl = openFrom)
        view.sendAnalyticsTrackScreen(screen)
        view.sendAnalyticsTrackEvent("view", readViewModel.toBundle())
    }

    override fun checkAccessToken(accessToken: String?) {
        accessToken?.let {
            mAccessToken = it
            view.observeLanguage()
        } ?: view.closeMapProductDialog()
    }

    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        view.closeMapProductDialog()
        sendDataAnalyticsView("mapping_product", errorResponseModel?.errorMessage ?: "")
    }

    override fun checkLanguage(language: String?) {
        if (mAccessToken.isNotEmpty()) {
            view.loadMapProductWebView(mAccessToken, LanguageType.tranValueOf(language ?: "").mValue)
            sendDataAnalyticsView("mapping_product", "200")
        }
    }

    override fun hideWebviewLoading() {
        view.hideWebviewProgress()
    }

    override fun initial() {
        view.observeAccessToken()
        view.observeErrorResponse()
    }

    override fun showWebviewLoading() {
        view.showWebviewProgress()
    }
}
