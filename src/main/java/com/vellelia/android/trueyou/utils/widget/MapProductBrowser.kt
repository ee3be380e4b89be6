/*
 * A WebView client that intercepts every navigation, reports a success URL to an optional listener
 * and loads other URLs in the same view. Both shouldOverrideUrlLoading overloads route to
 * handleUri, and onPageStarted reloads one known error page with the constructor's language
 * appended.
 */
package com.vellelia.android.trueyou.utils.widget

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MapProductBrowser(language: String) : WebViewClient() {


    private var listener: ListenerMapProductBrowser? = null

    companion object {
        const val PROTOCOL_TRUE_SERVER = "trueuserv"
        const val MAP_PRODUCT_SUCCESS = "success"
    }

    private var urlErrorMapping = "http://rewards.example/mlogin/notfound?appid="
    private var languageParam = "&lang="
    private var mLanguage: String = language

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUri(view, url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return handleUri(view, request.url.toString())
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The reloaded URL carries the language suffix, so it no longer matches and is not
        // rewritten again.
        if (url == urlErrorMapping) {
            if (view != null) {
                view.loadUrl(url + languageParam + mLanguage)
            }

        }

    }

    fun setListener(listenerMapProductBrowser: ListenerMapProductBrowser) {
        this.listener = listenerMapProductBrowser
    }

    private fun handleUri(view: WebView, url: String): Boolean {
        val urlLength = url.length
        // An empty URL returns false, which lets WebView load it itself.
        if (urlLength > 0) {
            // Both substrings must appear somewhere in the URL, but their order does not matter.
            if (url.contains(
                            PROTOCOL_TRUE_SERVER)
                    && url.contains(MAP_PRODUCT_SUCCESS)) {
                listener?.onWebViewPageFinish(true)
                return true
            } else {
                // The original navigation is cancelled and replaced by this explicit load.
                view.loadUrl(url)
                return true
            }
        } else {
            return false
        }
    }


    interface ListenerMapProductBrowser {

        fun onWebViewPageStarted(pageStart: Boolean)
        fun onWebViewPageFinish(pageFinish: Boolean)

    }
}
