/*
 * A full-screen dialog that cannot be cancelled by the user and shows an article's HTML detail in
 * a WebView. The HTML string enters as a fragment argument through newInstance or Builder.
 * onCreate reads it from saved state if there is any, and otherwise from the arguments.
 * onSaveInstanceState writes it back under the same key, so a recreated dialog shows the same
 * article. Once the view exists, onViewCreated sets up the WebView with a RewardBrowser client and
 * loads the wrapped HTML. When loading reaches 100 percent, the loading indicator is hidden.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.RewardBrowser
import com.vellelia.android.trueyou.utils.HtmlPatternUtils
import com.vellelia.android.trueyou.utils.extension.forArticleDetailDialog
import com.vellelia.android.trueyou.utils.extension.loadDataWithBaseUrl
import com.vellelia.android.trueyou.utils.extension.openLink
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.wang.avi.AVLoadingIndicatorView

class ArticleDialog : DialogFragment() {
    /**
     * Holds the article HTML to render; it stays an empty string when neither saved state nor
     * arguments carry the key.
     */
    private var detailArticle: String = ""
        get() = field

    companion object {
        const val ARG_DETAIL_ARTICLE: String = "argArticleDetail"

        val TAG: String = ArticleDialog::class.java.canonicalName ?: "ArticleDialog"

        /**
         * Puts the HTML in the arguments Bundle rather than a field, so the framework can rebuild
         * the fragment with the same content.
         */
        fun newInstance(detailArticle: String): ArticleDialog {
            val fragment = ArticleDialog()
            val args = Bundle()
            args.putString(ARG_DETAIL_ARTICLE, detailArticle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called only from the WebChromeClient when progress reaches 100; GONE also removes the
     * indicator from layout.
     */
    private fun hideLoading() {
        // hide loading
        requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingAvi)?.apply {
            visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun renderArticleDetailWebView(detail: String) {
        //set animation url wait to finish start webview
        val rewardBrowser = RewardBrowser()
        // The fade-in animation is set only while a context is available; without one the WebView
        // still loads, just without it.
        context?.let {
            rewardBrowser.setAnimate(it, R.anim.fade_in_webview)
        }
        //set listener this class for setting action
        rewardBrowser.setListener(object : RewardBrowser.ListenerRewardBrowser {
            override fun onUrlClickListener(uri: Uri) {
                openLink(uri)
            }
        })
        requireView().findViewById<WebView>(R.id.articleDetailWebView)?.apply {
            setLayerType(View.LAYER_TYPE_NONE, null)

            webViewClient = rewardBrowser

            with(settings) {
                loadWithOverviewMode = true
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                useWideViewPort = true
                domStorageEnabled = true
                builtInZoomControls = false
                displayZoomControls = false
                // Skips the cache, so each load of the dialog fetches resources afresh.
                cacheMode = WebSettings.LOAD_NO_CACHE

                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Earlier progress values leave the indicator visible; only a complete load
                    // hides it.
                    if (newProgress == 100) {
                        // hide loading
                        hideLoading()
                    }
                }
            }
        }
        // Loading happens after the client and settings above are in place, so they apply to this
        // load.
        requireView().findViewById<WebView>(R.id.articleDetailWebView)?.apply {
            // The raw detail is first wrapped by forArticleDetailDialog with the article HTML
            // template, then loaded through the extension.
            loadDataWithBaseUrl(detail.forArticleDetailDialog(HtmlPatternUtils.htmlTemplateForArticleDetail))
        }
    }

    private fun restoreArguments(bundle: Bundle?) {
        detailArticle = bundle?.getString(ARG_DETAIL_ARTICLE) ?: ""
    }

    private fun restoreInstanceState(bundle: Bundle?) {
        detailArticle = bundle?.getString(ARG_DETAIL_ARTICLE) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments: let returns Unit (non-null), so the elvis branch runs
        // only when savedInstanceState is null, as on first creation.
        savedInstanceState?.let {
            restoreInstanceState(it)
        } ?: restoreArguments(arguments)
    }

    /**
     * Builds a titleless dialog with a transparent, full-screen window; the fragment's inflated
     * view supplies the visible content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fullView = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(fullView)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // transparent background
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_article, container, true)
        // Back presses and outside taps do not close the dialog; the close button is the way out.
        isCancelable = false
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the argument key so restoreInstanceState reads it back identically.
        outState.putString(ARG_DETAIL_ARTICLE, detailArticle)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout lacks this view; nested scrolling is turned off for it.
        requireView().findViewById<NestedScrollView>(R.id.detailViewNestedScrollView)!!.isNestedScrollingEnabled = false
        renderArticleDetailWebView(detailArticle)
        requireView().findViewById<AppCompatButton>(R.id.closeButton)?.setOnOneTimeClickListener {
            // Allows dismissal even after the host state has been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Adds the dialog through its own transaction with the given tag; commit is scheduled, not
     * immediate.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@ArticleDialog, tag)
            commit()
        }
    }

    /**
     * Starts with an empty detail; build passes whatever was set to newInstance.
     */
    open class Builder {
        private var detailArticle: String = ""

        fun detailArticle(detailArticle: String): Builder {
            this.detailArticle = detailArticle
            return this
        }

        fun build(): ArticleDialog {
            return ArticleDialog.newInstance(detailArticle)
        }
    }
}
