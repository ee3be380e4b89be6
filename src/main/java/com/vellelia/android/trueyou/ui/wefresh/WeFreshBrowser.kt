/*
 * Forwards page navigation to a listener by reporting each page start and checking each URL added
 * to the history for the close and success keywords. The listener is optional, so events that
 * happen before setBrowserListener is called are dropped.
 */
package com.vellelia.android.trueyou.ui.wefresh

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class WeFreshBrowser : WebViewClient() {

    companion object {
        private const val CLOSE_KEY = "close"
        private const val SUCCESS_KEY = "success"
    }

    private var listenerBrowser: ListenerBrowser? = null

    interface ListenerBrowser {
        fun onClose()
        fun onPageStarted()
        fun onSuccess()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        this.listenerBrowser?.onPageStarted()
    }

    // The page signals closing or success through keywords in the visited URL
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

            // Matching is by substring, so a URL containing both keywords reports only onClose,
            // and a keyword anywhere in the URL, including its query, triggers the callback.
            if (url != null) {
                if (url.contains(CLOSE_KEY)) {
                    this.listenerBrowser?.onClose()
                } else if (url.contains(SUCCESS_KEY)) {
                    this.listenerBrowser?.onSuccess()
                }
        }

    }

    fun setBrowserListener(listenerBrowser: ListenerBrowser) {
        this.listenerBrowser = listenerBrowser
    }

}
