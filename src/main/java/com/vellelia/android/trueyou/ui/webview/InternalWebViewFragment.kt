/*
 * Shows one page in a WebView with a title bar and a back button, split into view and presenter.
 * The fragment forwards user and page events to InternalWebViewPresenter, and the presenter calls
 * back through the ViewInf methods to set the title, toggle the progress bar, load the page or
 * close. On start the presenter chooses between a plain load and loadWebView. loadWebView gets the
 * access token from BaseSSOV4Activity, URL-encodes it into a form body and passes it to the
 * presenter. Title, address and link list come from the arguments and are written back to the
 * saved state. The Rx subscription lives in disposeBag and is cleared with the view.
 */
package com.vellelia.android.trueyou.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.net.URLEncoder

/**
 * In-app browser for shelf items with an internal-browser address (pageInternalWebView). Links
 * whose host is one of the item's internal links stay in the page; other links open in an outside
 * browser. With no internal links every link stays in the page.
 */
class InternalWebViewFragment : BaseFragment(), InternalWebViewContract.ViewInf {

    override val TAG: String
        get() = "InternalWebViewFragment"

    private lateinit var mPresenter: InternalWebViewContract.PresenterInf
    private val disposeBag = CompositeDisposable()
    private var mTitle = ""
    private var mUrl = ""
    /**
     * Entries may be full addresses or bare hosts; isInternalLink compares only their host part.
     */
    private var mInternalLinks: ArrayList<String> = arrayListOf()

    override fun needFinishPage(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter exists before onViewCreated calls initial on it. On recreation the saved
        // state is read in place of the arguments, and any missing value becomes empty.
        mPresenter = InternalWebViewPresenter(this)
        (savedInstanceState ?: arguments)?.let {
            mTitle = it.getString(EXTRA_TITLE) ?: ""
            mUrl = it.getString(EXTRA_URL) ?: ""
            mInternalLinks = it.getStringArrayList(EXTRA_INTERNAL_LINKS) ?: arrayListOf()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_internal_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes through the presenter, which closes the page via closeInternalWebView.
        view.findViewById<ImageView>(R.id.internalWebViewBackImageView)!!.setOnClickListener {
            mPresenter.onBackClicked()
        }
        initWebView(view.findViewById(R.id.internalWebView)!!)
        // The presenter tries the token load only when the host is a BaseSSOV4Activity reporting a
        // logged-in user; any other case gets a plain load.
        mPresenter.initial(mTitle, mUrl, (activity as? BaseSSOV4Activity)?.isLoggedIn == true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_TITLE, mTitle)
        outState.putString(EXTRA_URL, mUrl)
        // Saving all three values lets a recreated fragment reopen the same page with the same
        // link rules.
        outState.putStringArrayList(EXTRA_INTERNAL_LINKS, mInternalLinks)
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the bag usable if the same fragment instance creates its
        // view again.
        disposeBag.clear()
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = false
        // InternalBrowser decides which links stay in the page and drives the progress bar.
        webView.webViewClient = InternalBrowser()
        webView.setOnKeyListener { _, keyCode, event ->
            // Back goes through the page history first.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                // With no page history left, returning false lets the activity handle back
                // normally.
                false
            }
        }
    }

    /**
     * Looked up on each use, so it is null once the view is gone and late callbacks do nothing.
     */
    private val webView: WebView?
        get() = view?.findViewById(R.id.internalWebView)

    //region View Contract
    override fun setTitle(title: String) {
        view?.findViewById<TextView>(R.id.internalWebViewTitleTextView)?.text = title
    }

    /**
     * Posts the user's access token to the page; without a token the page is loaded plainly.
     */
    override fun loadWebView(urlWebView: String) {
        // Without a BaseSSOV4Activity host there is no token source to ask.
        val baseActivity = activity as? BaseSSOV4Activity ?: return loadWebViewNonLogin(urlWebView)
        baseActivity.accessToken
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accessToken ->
                    val postData = "access_token=" + URLEncoder.encode(accessToken, "UTF-8")
                    // For example, a token a+b/c= becomes access_token=a%2Bb%2Fc%3D. The prefix
                    // means these bytes are never empty, so the presenter always takes the post
                    // path here.
                    mPresenter.checkDataPost(postData.toByteArray(), urlWebView)
                }, {
                    // Failing to get a token falls back to a plain load.
                    loadWebViewNonLogin(urlWebView)
                })
                .addTo(disposeBag)
    }

    override fun loadWebViewNonLogin(urlWebView: String) {
        webView?.loadUrl(urlWebView)
    }

    override fun showWebViewProgress() {
        view?.findViewById<ProgressBar>(R.id.internalWebViewProgressBar)?.visibility = View.VISIBLE
    }

    override fun hideWebViewProgress() {
        view?.findViewById<ProgressBar>(R.id.internalWebViewProgressBar)?.visibility = View.GONE
    }

    override fun closeInternalWebView() {
        activity?.onBackPressed()
    }

    override fun internalWebViewApplyView(byteArray: ByteArray, urlWebView: String) {
        webView?.postUrl(urlWebView, byteArray)
    }
    //endregion

    private fun isInternalLink(uri: Uri): Boolean =
            mInternalLinks.isEmpty() || mInternalLinks.any { link ->
                val host = Uri.parse(link).host ?: link
                uri.host?.equals(host, true) == true
            }

    inner class InternalBrowser : WebViewClient() {

        /**
         * Every page start and finish goes through the presenter, which shows or hides the
         * progress bar.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            mPresenter.showWebViewLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            mPresenter.hideWebViewLoading()
        }

        /**
         * Both overloads route into handleUri, so link handling is the same whichever one the
         * WebView calls.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUri(request.url)

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                handleUri(Uri.parse(url))

        private fun handleUri(uri: Uri): Boolean {
            // Returning false lets the WebView load an internal link itself.
            if (isInternalLink(uri)) return false
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity?.let {
                // When no app can open the link it is dropped, but true is still returned, so the
                // WebView never loads it.
                if (intent.resolveActivity(it.packageManager) != null) startActivity(intent)
            }
            return true
        }
    }

    companion object {
        private const val EXTRA_TITLE = "extraTitle"
        private const val EXTRA_URL = "extraUrl"
        private const val EXTRA_INTERNAL_LINKS = "extraInternalLinks"

        /**
         * A null internalLinks is read back as an empty list, which keeps every link in the page.
         */
        fun newInstance(title: String, url: String, internalLinks: ArrayList<String>?): InternalWebViewFragment {
            return InternalWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_URL, url)
                    putStringArrayList(EXTRA_INTERNAL_LINKS, internalLinks)
                }
            }
        }
    }
}
