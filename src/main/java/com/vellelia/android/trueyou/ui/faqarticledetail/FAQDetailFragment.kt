/*
 * Shows one FAQ article in a WebView and acts as the view half of the contract, while
 * FAQDetailPresenter makes the decisions. The article id and origin arrive as arguments or saved
 * state, and onActivityCreated hands them to the presenter's initial. That makes the fragment
 * subscribe to the view model's loading, error and detail streams, and each value is passed back
 * to the presenter, which calls the show, hide and render methods here. The presenter is created
 * in onCreate, so every use of mPresenter depends on onCreate having run first.
 */
package com.vellelia.android.trueyou.ui.faqarticledetail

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.utils.HtmlPatternUtils
import com.vellelia.android.trueyou.utils.extension.forArticleDetail
import com.vellelia.android.trueyou.utils.extension.loadDataWithBaseUrl
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import kotlinx.android.synthetic.main.fragment_faq_article_detail.*

/**
 *  FAQ Detail Article Screen
 **/

class FAQDetailFragment : BaseFragment(), FAQDetailContract.ViewInf {

    companion object {

        /**
         * These keys are used both for arguments and for saved state, so newInstance,
         * onSaveInstanceState and both restore methods read and write the same names.
         */
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"
        private const val EXTRA_FAQ_DETAIL_ID = "extraFAQDetailId"

        fun newInstance(
                faqDetailId: String,
                openFrom: String
        ): FAQDetailFragment {
            // Arguments are kept when the system re-creates the fragment, so onActivityCreated can
            // read the id and origin back when there is no saved state.
            val args = Bundle()
            args.putString(EXTRA_FAQ_DETAIL_ID, faqDetailId)
            args.putString(EXTRA_OPEN_FROM, openFrom)
            val fragment = FAQDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Property ViewModel
    private val mViewModel: FAQDetailViewModel by lazy {
        // The view model is built on first access and scoped to this fragment, and it is passed to
        // the application component for injection before any observer uses it.
        val viewModel = ViewModelProviders.of(this@FAQDetailFragment).get(FAQDetailViewModel::class.java)
        TrueyouApplication.component.inject(viewModel)
        viewModel
    }

    // Property Presenter
    private lateinit var mPresenter: FAQDetailContract.PresenterInf

    // Both default to empty, so if neither arguments nor saved state supply them, initial is still
    // called with empty strings.
    private var mFAQDetailId = ""
    private var mOpenFrom = ""

    // Initial Presenter
    private fun initPresenter() {
        // The presenter holds this fragment as its view and keeps the id and origin passed to
        // initial.
        this.mPresenter = FAQDetailPresenter(this)
    }

    // Initial Listener
    private fun initialListener() {
        // Each view is optional, so a listener is set only if the layout has that view. This runs
        // in onViewCreated, before onActivityCreated starts loading.
        backImageView?.setOnClickListener {
            mPresenter.onBackPressClicked()
        }
        tryAgainLayout?.setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                // The id and origin are both passed again. Every call to
                // initial registers another set of observers.
                mPresenter.initial(mFAQDetailId,mOpenFrom)
            }

        })
    }

    private fun restoreArguments(savedInstanceState: Bundle) {
        mFAQDetailId = savedInstanceState.getString(EXTRA_FAQ_DETAIL_ID,"")
        mOpenFrom = savedInstanceState.getString(EXTRA_OPEN_FROM,"")
    }

    // The id and origin are both read back from the saved state.
    private fun restoreInstanceState(savedInstanceState: Bundle) {
        mFAQDetailId = savedInstanceState.getString(EXTRA_FAQ_DETAIL_ID,"")
        mOpenFrom = savedInstanceState.getString(EXTRA_OPEN_FROM,"")
    }
    
    override fun exitFAQDetail() {
        activity?.onBackPressed()
    }

    override val TAG: String get() {
        return FAQDetailFragment::class.java.canonicalName ?: "FAQDetailFragment"
    }

    override fun hideProgressWebView() {
        faqDetailWebViewProgressBar?.visibility = View.GONE
    }

    override fun hideTryAgain() {
        tryAgainLayout?.visibility = View.GONE
    }

    override fun observeErrorResponse() {
        mViewModel.getError().observe(this, Observer {
            mPresenter.checkErrorResponse(it)
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun observeFAQDetail() {
        // Observes with the fragment as lifecycle owner. Each emitted article, including null,
        // goes to the presenter, which chooses between rendering it and showing the try-again
        // layout.
        mViewModel.getArticleDetail(mFAQDetailId).observe(this, Observer {
            mPresenter.checkArticleDetailForApplyArticleDetailWebView(it)
        })
    }

    override fun observeLoading() {
        mViewModel.isLoading.observe(this, Observer {
            // Comparing with true treats a null value like false, so the dialog is dismissed.
            if (it == true) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state takes priority over arguments, so a re-created fragment keeps the values
        // that onSaveInstanceState stored.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            arguments?.let {
                restoreArguments(it)
            }
        }
        // This runs for every new activity, so initial is called again after each re-creation.
        mPresenter.initial(mFAQDetailId,mOpenFrom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so onCreate and initPresenter run once
        // while onActivityCreated runs for each new activity.
        this.retainInstance = true
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_faq_article_detail, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both the id and the origin are saved.
        outState.putString(EXTRA_FAQ_DETAIL_ID,mFAQDetailId)
        outState.putString(EXTRA_OPEN_FROM,mOpenFrom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialListener()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun renderFAQDetailWebView(detail: String) {
        // The WebView is configured again on every render. It then loads the article text after
        // forArticleDetail has combined it with the article HTML template.
        faqDetailWebView.let {
            it.setLayerType(View.LAYER_TYPE_NONE, null)

            it.webViewClient = ArticleBrowser()

            val settings = it.settings
            // Overview mode combined with a wide viewport zooms the page out to fit the screen
            // width.
            settings.loadWithOverviewMode = true
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccess = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            it.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            it.webChromeClient = object : WebChromeClient() {
                // Progress runs from 0 to 100. The presenter shows and updates the bar while
                // progress is below 100 and hides it at 100.
                override fun onProgressChanged(view: WebView, progress: Int) {
                    mPresenter.onProgressWebViewChange(progress)
                }
            }

            it.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                    // The back key steps back through WebView history only when the key is
                    // released and only when there is history to go back to. In every other case
                    // it returns false, so the fragment or activity handles the key.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.action == KeyEvent.ACTION_UP && faqDetailWebView.canGoBack()) {
                            faqDetailWebView?.goBack()
                            return true
                        }
                    }
                    return false
                }
            })

            it.loadDataWithBaseUrl(detail.forArticleDetail(HtmlPatternUtils.htmlTemplateForArticleDetail))
        }
    }

    override fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent,eventModel)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        // This is skipped when the fragment is not attached, because the view model call needs the
        // activity.
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override fun setProgressWebView(progress: Int) {
        faqDetailWebViewProgressBar?.progress = progress
    }

    override fun setTryAgainErrorCode(errorCode: String) {
        tryAgainLayout?.setTryAgainCode(errorCode)
    }

    override fun showProgressWebView() {
        faqDetailWebViewProgressBar?.let {
            it.showAnimationFadeIn()
        }
    }

    override fun showTitleFAQDetail(title: String) {
        titlefaqDetail?.text = title
    }

    override fun showTryAgain() {
        tryAgainLayout?.let {
            it.showAnimationFadeIn()
        }
    }

    // Both shouldOverrideUrlLoading overloads are kept: the request version is used from Android N
    // onward, and the string version on older releases. Both go through handleUri.
    inner class ArticleBrowser : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUri(view, request.url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUri(view, Uri.parse(url))
        }

        // Opens http(s) links in an external app instead of the WebView
        private fun handleUri(view: WebView, uri: Uri): Boolean {
            // Any scheme starting with http matches, including https, and a missing scheme becomes
            // empty and does not match. Returning true stops the WebView from loading the URL
            // itself, while returning false lets it load in place.
            if ((uri.scheme ?: "").startsWith("http")) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                return true
            }
            return false
        }
    }
}
