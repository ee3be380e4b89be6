/*
 * A WebViewClient that plays an animation and shows the WebView when a page finishes, and hands
 * link navigation to a listener. Both shouldOverrideUrlLoading overloads go through handleUri,
 * which passes http-style links to the listener and stops the WebView from loading them itself.
 * Call setAnimate and setListener before loading; without them no animation runs, visibility is
 * left unchanged, and links are consumed with no callback.
 */
package com.vellelia.android.trueyou.common

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Listener on WebView loading url
 */
open class RewardBrowser: WebViewClient() {
    private var listener: ListenerRewardBrowser? = null
    /**
     * Animation resource id; it is used only once setAnimate has also stored a context.
     */
    private var anim = 0
    private var context: Context? = null

    interface ListenerRewardBrowser {
        fun onUrlClickListener(uri: Uri)
    }

    private fun animate(view: WebView) {
        // With no context set, the view is neither animated nor made visible.
        context?.let {
            val animation = AnimationUtils.loadAnimation(it, anim)
            view.startAnimation(animation)
            view.visibility = View.VISIBLE
        }
    }

    private fun handleUri(view: WebView, uri: Uri) : Boolean{
        var ret = false
        // A null scheme becomes empty and fails the test. The prefix check accepts both http and
        // https.
        if ((uri.scheme ?: "").startsWith("http")){
            listener?.onUrlClickListener(uri)
            // Returns true even when no listener is set, so the WebView never loads such a link
            // itself.
            ret = true
        }
        return ret
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Throws if the platform passes a null view.
        animate(view!!)
        super.onPageFinished(view, url)
    }

    fun setAnimate(context: Context, anim: Int) {
        this.context = context
        this.anim = anim
    }

    fun setListener(listenerRewardBrowser: ListenerRewardBrowser) {
        this.listener = listenerRewardBrowser
    }

    /**
     * Request-based overload, called on API 24 and later; the String overload below serves older
     * platforms, and both give the same result.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return handleUri(view, request.url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUri(view, Uri.parse(url))
    }
}
