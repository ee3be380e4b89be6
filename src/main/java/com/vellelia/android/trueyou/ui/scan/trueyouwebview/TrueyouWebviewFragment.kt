/*
 * Shows a scanned address in an in-app WebView, with a progress bar, a label for the current
 * page's scheme and host, and a back button. The URL comes from the newInstance arguments or,
 * after recreation, from saved state. onActivityCreated hands it to TrueyouWebviewPresenter, which
 * calls initTrueyouWebview and loadTrueyouWebviewUrl back on this fragment. The inner
 * TrueyouBrowser reports each page start to the presenter, which shows the progress bar and the
 * host label; the chrome client hides the bar at full progress. Links whose scheme contains
 * "trueyou" go to the system as an ACTION_VIEW intent instead of loading in the page.
 */
package com.vellelia.android.trueyou.ui.scan.trueyouwebview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.ui.BaseFragment

class TrueyouWebviewFragment : BaseFragment(), TrueyouWebviewContract.ViewInf {

    /**
     * Created in onCreate; every user and page event is routed through it, so before onCreate
     * those events are dropped by the safe calls.
     */
    private var mPresenter: TrueyouWebviewContract.PresenterInf? = null
    /**
     * URL to load, read from arguments or saved state and written back in onSaveInstanceState so
     * it survives recreation.
     */
    private var resultUrl: String? = null


    override val TAG: String get() = "TrueyouWebviewFragment"

    private fun initPresenter() {
        mPresenter = TrueyouWebviewPresenter(this)
    }

    private fun initialListener() {
        // This needs the inflated view, so it is called from onViewCreated; a tap goes through the
        // presenter and ends in the activity's onBackPressed.
        requireView().findViewById<AppCompatImageView>(R.id.backImageView)?.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mPresenter?.onPressBack()
                }
            })
        }
    }

    private fun restoreArguments(args: Bundle) {
        resultUrl = args.getString(RESULT_INTENT_URL)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {
        resultUrl = savedInstanceState.getString(RESULT_INTENT_URL)
    }


    override fun hideWebviewProgress() {
        requireView().findViewById<ProgressBar>(R.id.trueyouWebViewProgressBar)?.visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initTrueyouWebview() {
        // The presenter calls this only when a URL is present, just before loading it.
        requireView().findViewById<WebView>(R.id.trueyouWebView)?.run {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = TrueyouBrowser()
            settings.run {
                loadWithOverviewMode = true
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = false
                useWideViewPort = true
                domStorageEnabled = true
                // LOAD_NO_CACHE makes each load fetch from the network rather than use cached
                // copies.
                cacheMode = WebSettings.LOAD_NO_CACHE
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The bar is looked up through the fragment's nullable view, so progress
                    // reported after the view is destroyed is ignored.
                    this@TrueyouWebviewFragment.view?.findViewById<ProgressBar>(R.id.trueyouWebViewProgressBar)?.progress = newProgress
                    // Only hiding happens here; onPageStarted shows the bar again for the next
                    // page.
                    if (newProgress == 100) {
                        mPresenter?.hideWebviewLoading()
                    }
                }
            }
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Acting only on ACTION_UP means one press goes back once rather than for both
                    // key-down and key-up; returning false when there is no history lets the
                    // activity handle the back key.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                        if (requireView().findViewById<WebView>(R.id.trueyouWebView)!!.canGoBack()) {
                            requireView().findViewById<WebView>(R.id.trueyouWebView)?.goBack()
                            return true
                        }
                    }
                    return false
                }

            })

        }
    }

    override fun loadTrueyouWebviewUrl(url: String) {
        requireView().findViewById<WebView>(R.id.trueyouWebView)?.loadUrl(url)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Saved state takes priority over arguments because both use the same key. When neither
        // exists, resultUrl stays null and the presenter loads nothing.
        when {
            savedInstanceState != null -> restoreInstanceState(savedInstanceState)
            arguments != null -> restoreArguments(arguments!!)
        }
        mPresenter?.initView(resultUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and the presenter created next, across configuration changes
        // instead of rebuilding them.
        retainInstance = true
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_trueyou_webview, container, false)


    override fun onPressBack() {
        activity?.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as the arguments, so restoreInstanceState reads it the same way
        // restoreArguments does.
        outState.putString(RESULT_INTENT_URL, resultUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialListener()
    }

    override fun showTrueyouUrl(url: String) {
        requireView().findViewById<TextView>(R.id.trueyouWebviewtextUrl)?.text = url
    }

    override fun showWebviewProgress() {
        requireView().findViewById<ProgressBar>(R.id.trueyouWebViewProgressBar)?.visibility = View.VISIBLE
    }

    override fun needFinishPage(): Boolean = true

    /**
     * Keeps navigation inside the WebView, except for app-scheme links, and reports each page
     * start for the progress bar and URL label.
     */
    inner class TrueyouBrowser : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            mPresenter?.showWebviewLoading()

            val uriUrl: Uri = Uri.parse(url)
            mPresenter?.onShowUrl(uriUrl.scheme + "://" + uriUrl.host)
        }

        /**
         * On API 24 and up the request overload is used; both overloads delegate to handleUri, so
         * links are treated the same on every API level.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            return handleUri(view, uri)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return handleUri(view, uri)
        }

        // App-scheme links are handed to the system instead of being loaded in the web view
        private fun handleUri(view: WebView, uri: Uri): Boolean {
            // This uses contains rather than equality, so any scheme with "trueyou" in it matches.
            // Returning true stops the WebView from loading the link, and false lets it load
            // normally.
            if (uri.scheme != null && uri.scheme!!.contains(TRUEYOU_SCHEME_CHECK)) {
                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(browserIntent)
                return true
            }
            return false
        }
    }

    companion object {
        /**
         * The key is shared by the creation arguments and the saved instance state.
         */
        private const val RESULT_INTENT_URL = "resultUrl"
        const val TRUEYOU_SCHEME_CHECK = "trueyou"

        /**
         * Stores the URL in the arguments so it is restored the same way after the system
         * recreates the fragment.
         */
        fun newInstance(resultUrl: String): TrueyouWebviewFragment = TrueyouWebviewFragment().apply {
            arguments = Bundle().apply {
                putString(RESULT_INTENT_URL, resultUrl)
            }
        }
    }

}
