/*
 * Splits an in-app web view screen into a presenter and a view. The presenter receives setup data,
 * loading events, back presses and post bytes. The view sets the title, loads pages with or
 * without login, toggles progress and closes.
 */
package com.vellelia.android.trueyou.ui.webview

interface InternalWebViewContract {

    interface PresenterInf {
        fun initial(title: String, urlWebView: String, isLogin: Boolean)
        fun showWebViewLoading()
        fun hideWebViewLoading()
        fun onBackClicked()
        fun checkDataPost(byteArray: ByteArray, urlWebView: String)
    }

    interface ViewInf {
        fun setTitle(title: String)
        fun loadWebView(urlWebView: String)
        fun loadWebViewNonLogin(urlWebView: String)
        fun showWebViewProgress()
        fun hideWebViewProgress()
        fun closeInternalWebView()
        fun internalWebViewApplyView(byteArray: ByteArray, urlWebView: String)
    }

}
