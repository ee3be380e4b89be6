/*
 * Relays web page events from the fragment back to its view as display calls and keeps no state of
 * its own. initView sets up and loads the web view only when the URL is non-null; a null URL
 * leaves the page blank.
 */
package com.vellelia.android.trueyou.ui.scan.trueyouwebview

class TrueyouWebviewPresenter(var view: TrueyouWebviewContract.ViewInf) : TrueyouWebviewContract.PresenterInf {

    override fun hideWebviewLoading() {
        view.hideWebviewProgress()
    }

    override fun initView(url: String?) {
        url?.let {
            view.initTrueyouWebview()
            view.loadTrueyouWebviewUrl(it)
        }
    }

    override fun onPressBack() {
        view.onPressBack()
    }

    override fun onShowUrl(url: String) {
        view.showTrueyouUrl(url)
    }

    override fun showWebviewLoading() {
        view.showWebviewProgress()
    }
}
