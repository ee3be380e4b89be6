/*
 * Declares the view and presenter sides of the in-app web page screen: the presenter receives
 * lifecycle and page events and answers by calling the view's display methods.
 */
package com.vellelia.android.trueyou.ui.scan.trueyouwebview

interface TrueyouWebviewContract {
    interface ViewInf {
        fun showWebviewProgress()
        fun hideWebviewProgress()
        fun showTrueyouUrl(url: String)
        fun onPressBack()
        fun initTrueyouWebview()
        fun loadTrueyouWebviewUrl(url: String)
    }

    interface PresenterInf {
        fun initView(url: String?)
        fun showWebviewLoading()
        fun hideWebviewLoading()
        fun onShowUrl(url: String)
        fun onPressBack()
    }
}
