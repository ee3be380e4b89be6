/*
 * Shows a full-screen dialog holding a web view for the map product page and serves as the view
 * side of a presenter. Once the view is created, the presenter starts observing the access token
 * and errors from the view model. A token leads to the language being observed, and the language
 * triggers loadMapProductWebView, which configures the web view, loads the page with both values
 * in the query and wires the close button and page listeners. Page start and progress go back
 * through the presenter to show and hide the progress bar, and any dismissal notifies the
 * registered listener.
 */
package com.vellelia.android.trueyou.ui.mapproduct

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.api.TrueYouBaseUrl
import com.vellelia.android.trueyou.ui.BaseDialogFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.utils.widget.MapProductBrowser

class DialogMapProductFragment : BaseDialogFragment(), DialogMapProductContract.ViewInf {

    companion object {
        val TAG: String = DialogMapProductFragment::class.java.canonicalName
        fun newInstance(): DialogMapProductFragment {
            return DialogMapProductFragment()
        }
    }

    /**
     * Created in onViewCreated before initial() runs, so the observer callbacks that reach the
     * presenter always find it set.
     */
    private lateinit var mPresenter: DialogMapProductContract.PresenterInf
    private var mListener: DialogMapProductFragmentListener? = null
    /**
     * Assigned only in loadMapProductWebView, and initialListener reads it, so the listener wiring
     * must run after that assignment.
     */
    private lateinit var mMapProductBrowser: MapProductBrowser
    /**
     * Built on first use from the fragment-scoped provider, and the application component injects
     * its dependencies at that same moment, once.
     */
    private val mViewModel: DialogMapProductViewModel by lazy {
        return@lazy ViewModelProviders.of(this)[DialogMapProductViewModel::class.java].also {
            TrueyouApplication.component.inject(it)
        }
    }

    interface DialogMapProductFragmentListener {
        fun onClosedOrFinishedMapProduct()
    }

    /**
     * Sets a key listener on the dialog so that releasing back never dismisses it: the event is
     * consumed, and the web view steps back in its history when it can. It is called from
     * onResume, so it is set again each time the fragment resumes.
     */
    private fun disableOnBackPress(dialog: Dialog?) {
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                event?.let {
                    if (it.action == KeyEvent.ACTION_UP
                            && keyCode == KeyEvent.KEYCODE_BACK) {
                        view?.findViewById<WebView>(R.id.mapProductWebView)?.let { webView ->
                            if (webView.canGoBack()) {
                                webView.goBack()
                            }
                        }
                        // Returned even when the web view cannot go back, so back on the first
                        // page does nothing; other keys and key-down events fall through as false.
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * For language "en" and token "abc", the result is MAP_PRODUCT_BASE_URL followed by
     * "?language=en&access_token=abc"; both values are inserted as they are.
     */
    private fun getBaseUrlMapProductWebView(language: String, accessToken: String): String = (TrueYouBaseUrl.MAP_PRODUCT_BASE_URL +
            "?language=${language}&access_token=${accessToken}")

    private fun initPresenter() {
        mPresenter = DialogMapProductPresenter(this)
    }

    /**
     * Runs at the end of loadMapProductWebView, so the close button only responds once the page
     * load has been started.
     */
    private fun initialListener() {
        view?.findViewById<ImageView>(R.id.closeImageView)?.setOnClickListener {
            dismiss()
        }
        mMapProductBrowser.setListener(object : MapProductBrowser.ListenerMapProductBrowser {
            // A finished signal from the browser client closes the dialog, which in turn reports
            // to the listener through onDismiss.
            override fun onWebViewPageFinish(pageFinish: Boolean) {
                if (pageFinish) {
                    closeMapProductDialog()
                }
            }

            // Progress is shown here on page start and hidden in onProgressChanged when it reaches
            // 100, both routed through the presenter.
            override fun onWebViewPageStarted(pageStart: Boolean) {
                if (pageStart) {
                    mPresenter.showWebviewLoading()
                }
            }

        })
    }

    override fun closeMapProductDialog() {
        dismiss()
    }

    override fun hideWebviewProgress() {
        view?.findViewById<ProgressBar>(R.id.mapProductWebViewWebViewProgressBar)?.visibility = View.GONE
    }

    override fun loadMapProductWebView(accessToken: String, language: String) {
        view?.findViewById<WebView>(R.id.mapProductWebView)?.run {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // A new client holding the language is created on every load and becomes the client
            // that initialListener attaches its callbacks to.
            mMapProductBrowser = MapProductBrowser(language)
            webViewClient = mMapProductBrowser
            settings?.let {
                // Layout
                it.loadWithOverviewMode = true

                // Media
                it.loadsImagesAutomatically = true

                it.javaScriptEnabled = true
                it.javaScriptCanOpenWindowsAutomatically = true
                it.allowFileAccess = true

                it.useWideViewPort = true
                it.domStorageEnabled = true
                // Every request skips the cache, so each open fetches the page afresh.
                it.cacheMode = WebSettings.LOAD_NO_CACHE
                it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                it.builtInZoomControls = true
                it.displayZoomControls = false

            }

            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // Handling Events
            webChromeClient = object : WebChromeClient() {
                // Cancelling the result and returning true means page alerts are dismissed without
                // any dialog being shown.
                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    result?.cancel()
                    return true
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    this@DialogMapProductFragment.view?.findViewById<ProgressBar>(R.id.mapProductWebViewWebViewProgressBar)?.progress = newProgress
                    // Only exactly 100 hides the bar; intermediate values just update its
                    // progress.
                    if (newProgress == 100) {
                        mPresenter.hideWebviewLoading()
                    }
                }
            }
            // Handles back while the web view has focus: it goes back one page and consumes the
            // key, otherwise it returns false so the dialog's key listener sees the event.
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        event?.let {
                            if (it.action == KeyEvent.ACTION_UP) {
                                // Here view resolves to the fragment's root, since WebView has no
                                // such property, so the web view is looked up again by id.
                                view?.findViewById<WebView>(R.id.mapProductWebView)?.let {
                                    if (it.canGoBack()) {
                                        it.goBack()
                                        return true
                                    }
                                }

                            }
                        }
                    }
                    return false
                }
            })

            loadUrl(getBaseUrlMapProductWebView(language, accessToken))
            initialListener()
        }
    }

    override fun observeAccessToken() {
        // The host activity must be a BaseSSOV4Activity; its token stream is reduced to a single
        // value, and the result feeds checkAccessToken, where null closes the dialog.
        mViewModel.getAccessToken((activity as BaseSSOV4Activity).accessToken.singleOrError()).observe(this, Observer { accessToken ->
            mPresenter.checkAccessToken(accessToken)
        })
    }

    override fun observeErrorResponse() {
        mViewModel.getError().observe(this, Observer { errorResponseModel ->
            mPresenter.checkErrorResponse(errorResponseModel)
        })
    }

    override fun observeLanguage() {
        mViewModel.getLanguage().observe(this, Observer { language ->
            mPresenter.checkLanguage(language)
        })
    }

    /**
     * Returns a borderless, transparent, full-screen dialog whose placeholder root gives way to
     * the view from onCreateView, which DialogFragment sets as its content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root: FrameLayout = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_map_product, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, whether from the close button, a finished page, a missing
        // token or an error.
        mListener?.onClosedOrFinishedMapProduct()
    }

    override fun onResume() {
        super.onResume()
        disableOnBackPress(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before initial(), because the observers it registers call back
        // into mPresenter.
        initPresenter()
        mPresenter.initial()
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    fun setListener(listenerDialogMapProductFragment: DialogMapProductFragmentListener) {
        mListener = listenerDialogMapProductFragment
    }

    override fun showWebviewProgress() {
        view?.findViewById<ProgressBar>(R.id.mapProductWebViewWebViewProgressBar)?.visibility = View.VISIBLE
    }
}
