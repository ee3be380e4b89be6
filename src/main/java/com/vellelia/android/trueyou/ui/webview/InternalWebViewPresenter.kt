package com.vellelia.android.trueyou.ui.webview

class InternalWebViewPresenter(var view: InternalWebViewContract.ViewInf) : InternalWebViewContract.PresenterInf {

    /**
     * A logged-in user's page is loaded with the login data posted to it; otherwise the page is
     * loaded plainly.
     */
    override fun initial(title: String, urlWebView: String, isLogin: Boolean) {
        view.setTitle(title)
        if (isLogin) {
            view.loadWebView(urlWebView)
        } else {
            view.loadWebViewNonLogin(urlWebView)
        }
    }

    override fun showWebViewLoading() {
        view.showWebViewProgress()
    }

    override fun hideWebViewLoading() {
        view.hideWebViewProgress()
    }

    override fun onBackClicked() {
        view.closeInternalWebView()
    }

    /**
     * No data to post falls back to the plain load.
     */
    override fun checkDataPost(byteArray: ByteArray, urlWebView: String) {
        if (byteArray.isNotEmpty()) {
            view.internalWebViewApplyView(byteArray, urlWebView)
        } else {
            view.loadWebViewNonLogin(urlWebView)
        }
    }
}
