/*
 * Splits the map product dialog into a presenter that reacts to the access token, language and
 * error values the view observes, and a view that shows progress, loads the web page, closes and
 * reports analytics when the presenter asks.
 */
package com.vellelia.android.trueyou.ui.mapproduct

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.ErrorResponseModel

interface DialogMapProductContract {

    interface PresenterInf {
        fun initial()
        fun checkAccessToken(accessToken: String?)
        fun checkLanguage(language: String?)
        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)

        fun showWebviewLoading()
        fun hideWebviewLoading()
    }

    interface ViewInf {
        fun observeAccessToken()
        fun observeLanguage()
        fun observeErrorResponse()

        fun showWebviewProgress()
        fun hideWebviewProgress()

        fun closeMapProductDialog()
        /**
         * The presenter passes the stored token and a language already mapped through
         * LanguageType.
         */
        fun loadMapProductWebView(accessToken: String, language: String)

        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
    }
}
