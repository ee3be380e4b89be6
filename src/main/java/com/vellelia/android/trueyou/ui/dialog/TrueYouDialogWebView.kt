/*
 * Shows a full-screen dialog that cannot be cancelled, renders an HTML message in a WebView and
 * closes through one done button. Builder or newInstance put the message and button text into the
 * fragment arguments. onCreate copies them into fields, using saved state first, and
 * onSaveInstanceState writes the same keys back so the fields survive recreation. Once the view
 * exists, setUpView fills the WebView and button and setUpListener wires the button. A press
 * dismisses the dialog, then notifies the parent fragment or activity that implements
 * OnTrueYouDialogListener, and links tapped in the page go to openLink through the RewardBrowser
 * listener.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.RewardBrowser
import com.vellelia.android.trueyou.utils.HtmlPatternUtils
import com.vellelia.android.trueyou.utils.extension.forDetailPrivilege
import com.vellelia.android.trueyou.utils.extension.loadDataWithBaseUrl
import com.vellelia.android.trueyou.utils.extension.openLink

class TrueYouDialogWebView : DialogFragment() {

    /**
     * Resolved once in onCreate and null when no host implements the interface, in which case a
     * done press only dismisses.
     */
    private var listener: OnTrueYouDialogListener? = null

    // region Properties
    private var mMessage: String? = null
    private var mTextBtnDone: String? = null
    // endregion

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.listener = getOnTrueYouDialogListener()

        // Saved state takes priority over arguments, so after recreation the fields hold what
        // onSaveInstanceState stored rather than the original arguments.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            restoreArguments(arguments)
        }
    }

    /**
     * Builds a bare dialog with no title bar, an empty FrameLayout as content, a transparent
     * background and a window that matches the parent in both directions, so the inflated layout
     * draws its own frame across the whole screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val relativeLayout = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(relativeLayout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_trueyou_webview, container, true)
        // Back presses and outside touches do not close the dialog, which leaves the done button
        // as the only way out.
        this.isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MESSAGE, mMessage)
        outState.putString(KEY_TEXT_BUTTON_DONE, mTextBtnDone)
    }
    // endregion

    // region SetUps
    private fun getOnTrueYouDialogListener(): OnTrueYouDialogListener? {
        // When a parent fragment exists, only that fragment is checked, so an implementing
        // activity is ignored if the parent fragment does not implement the interface. A failed
        // cast yields null instead of an exception.
        return try {
            if (parentFragment != null) parentFragment as OnTrueYouDialogListener
            else activity as OnTrueYouDialogListener?
        } catch (ex: ClassCastException) {
            null
        }
    }

    private fun restoreArguments(args: Bundle?) {
        mMessage = args?.getString(KEY_MESSAGE)
        mTextBtnDone = args?.getString(KEY_TEXT_BUTTON_DONE)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        mMessage = savedInstanceState?.getString(KEY_MESSAGE)
        mTextBtnDone = savedInstanceState?.getString(KEY_TEXT_BUTTON_DONE)
    }

    private fun setUpView() {
        // A null message leaves the WebView unconfigured and empty.
        mMessage?.let {
            val mWebViewClient = object : RewardBrowser() {
                override fun onPageFinished(webView: WebView?, url: String?) {
                    super.onPageFinished(webView, url)
                }
            }
            context?.apply {
                mWebViewClient.setAnimate(this, R.anim.fade_in_webview)
            }
            mWebViewClient.setListener(object : RewardBrowser.ListenerRewardBrowser {
                override fun onUrlClickListener(uri: Uri) {
                    openLink(uri)
                }
            })

            // requireView is safe to call here because setUpView runs from onViewCreated, after
            // the view exists.
            val webView = requireView().findViewById<WebView>(R.id.messageWebView)!!
            webView.apply {
                webViewClient = mWebViewClient
                webChromeClient = WebChromeClient()
                // The touch listener below consumes only ACTION_MOVE, so the page cannot scroll,
                // while down and up events still reach the WebView and links stay tappable.
                isScrollContainer = false
                // Swallow move events so the message cannot be scrolled
                setOnTouchListener(View.OnTouchListener { _, ev ->
                    ev.action == MotionEvent.ACTION_MOVE
                })
                settings.apply {
                    loadWithOverviewMode = true
                    loadsImagesAutomatically = true
                    javaScriptCanOpenWindowsAutomatically = true
                    allowFileAccess = true
                    useWideViewPort = true
                    domStorageEnabled = true
                    // Every load bypasses the WebView cache.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                }
            }

            requireView().findViewById<WebView>(R.id.messageWebView)!!.apply {
                // The message is wrapped by forDetailPrivilege, with an empty first argument and
                // the free-gift dialog HTML template, and the result is loaded through the
                // project's loadDataWithBaseUrl extension.
                loadDataWithBaseUrl(it.forDetailPrivilege("", HtmlPatternUtils.htmlTemplateForWebViewDialogFreeGift))
            }
        }

        // A null button text keeps whatever text the layout defines.
        mTextBtnDone?.let {
            val button = requireView().findViewById<AppCompatButton?>(R.id.doneButton)
            button?.text = it
        }
    }

    private fun setUpListener() {
        val button = requireView().findViewById<AppCompatButton?>(R.id.doneButton)
        button?.apply {
            setOnClickListener {
                // Dismissal runs before the callback, and the state-loss variant does not throw if
                // the host has already saved its state.
                dismissAllowingStateLoss()
                listener?.onDoneClick()
            }
        }
    }

    // endregion

    // region Interface
    interface OnTrueYouDialogListener {

        /**
         * Invoked after dismissal has been requested, once per press of the done button.
         */
        fun onDoneClick()
    }
    // endregion

    // region Builder
    open class Builder {

        /**
         * Fields left unset stay null and reach newInstance as null, so the matching views keep
         * their layout defaults.
         */
        private var message: String? = null
        private var textBtnDone: String? = null

        fun messageDialog(message: String): Builder {
            this.message = message
            return this
        }

        fun textBtnDoneDialog(textBtnDone: String): Builder {
            this.textBtnDone = textBtnDone
            return this
        }

        fun build(): TrueYouDialogWebView {
            return TrueYouDialogWebView.newInstance(message, textBtnDone)
        }
    }
    // endregion

    // region Companion
    companion object {

        const val TAG = "tagTrueYouDialogWebView"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_TEXT_BUTTON_DONE = "key _text_button_done"

        /**
         * Both values go into the arguments Bundle even when null. onCreate reads them on first
         * creation, when there is no saved state.
         */
        fun newInstance(message: String?, textBtnDone: String?): TrueYouDialogWebView {
            return TrueYouDialogWebView().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                    putString(KEY_TEXT_BUTTON_DONE, textBtnDone)
                }
            }
        }
    }
    // endregion
}
