/*
 * Shows a web page in a full-screen dialog with no frame. It loads the URL from the fragment
 * arguments and sends the client id as a request header. onCreate reads the arguments,
 * onCreateView inflates the layout, and onViewCreated sets up the WebView and attaches a
 * WeFreshBrowser. The browser's callbacks drive the progress bar, the close confirmation and
 * dismissal. Back presses step through the page history first and ask for confirmation only when
 * no history is left, and the confirmation dialog reports back through onLeftClick and
 * onRightClick. While started, the fragment is registered on the bus and closes itself on a user
 * change or a login success event.
 */
package com.vellelia.android.trueyou.ui.wefresh

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseDialogFragment
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog

import com.squareup.otto.Subscribe

class DialogWeFreshFragment : BaseDialogFragment(), TrueYouDialog.OnTrueYouDialogListener {


    private lateinit var browser: WeFreshBrowser
    /**
     * Holds the latest confirmation dialog so the click callbacks can dismiss it, and each call to
     * showWarningDialog replaces it.
     */
    private var confirmDialog: TrueYouDialog? = null
    /**
     * These stay empty when the arguments lack the keys, because getString falls back to the
     * default given in onCreate.
     */
    private var weFreshUrl = ""
    private var weFreshClientId = ""

    companion object {
        const val TAG = "DialogWeFreshFragment"
        const val CLIENT_ID = "wefresh_client_id"
        const val URL_KEY = "wefresh_url"
        private const val CLIENT_ID_HEADER = "x-client-id"


        /**
         * The values travel in the arguments bundle so they survive fragment recreation, and
         * onCreate reads them back from there.
         */
        fun newInstance(url: String, clientId: String): DialogWeFreshFragment {
            val weFreshFragment = DialogWeFreshFragment()
            val bundle = Bundle()
            bundle.putString(URL_KEY, url)
            bundle.putString(CLIENT_ID, clientId)
            weFreshFragment.arguments = bundle
            return weFreshFragment
        }

    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means the bus events that dismiss the
        // dialog are only received while it is started.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is looked up from the inflated view, so loading has to wait until that view
        // exists.
        loadWeFreshWebView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            weFreshUrl = it.getString(URL_KEY, "")
            weFreshClientId = it.getString(CLIENT_ID, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_wefresh, container, false)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This frame only gives the dialog its first content, and DialogFragment later installs
        // the view from onCreateView as the dialog's content.
        val containerLayout = FrameLayout(requireContext())
        containerLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(containerLayout)
        val mWindow = dialog.window
        // The transparent background and match-parent size let the window fill the screen without
        // the default dialog frame.
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return dialog

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume and replaces any key listener already set on the dialog.
        disableOnBackPress(dialog)
    }

    // Consumes the back key release so the dialog is not closed by it
    private fun disableOnBackPress(dialog: Dialog?) {
        // Returning true consumes only the back key release, so the key press and all other keys
        // go to default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener (event != null && event.action == KeyEvent.ACTION_UP
                    && keyCode == KeyEvent.KEYCODE_BACK)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWeFreshWebView() {

        // These headers are attached only to the initial loadUrl request, not to later navigations
        // inside the page.
        val mHeaders = hashMapOf(CLIENT_ID_HEADER to weFreshClientId)
        val weFreshWebView = requireView().findViewById<WebView>(R.id.weFreshWebView)
        weFreshWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        browser = WeFreshBrowser()
        weFreshWebView.webViewClient = browser
        val mWebSettings = weFreshWebView.settings
        with(mWebSettings) {
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            useWideViewPort = true
            domStorageEnabled = true
            // LOAD_NO_CACHE makes every load go to the network instead of reusing cached
            // responses.
            cacheMode = WebSettings.LOAD_NO_CACHE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            builtInZoomControls = true
            displayZoomControls = false
        }

        weFreshWebView.apply {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {

                    // The progress bar is looked up on each update, so a fragment view that is
                    // already gone gives null and the update is skipped.
                    this@DialogWeFreshFragment.view?.findViewById<ProgressBar>(R.id.weFreshProgressBar)?.progress = newProgress

                    // The bar is hidden only at 100, and WeFreshBrowser's onPageStarted callback
                    // shows it again for the next page.
                    if (newProgress == 100) {
                        this@DialogWeFreshFragment.view?.findViewById<ProgressBar>(R.id.weFreshProgressBar)?.visibility = View.GONE
                    }
                }

                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    // Cancelling the result and returning true suppresses page alerts, so no
                    // dialog appears and the script continues as if the alert was dismissed.
                    result?.cancel()
                    return true
                }
            }
        }


        // onClose asks the user to confirm rather than closing, while onSuccess closes the dialog
        // directly.
        browser.setBrowserListener(object : WeFreshBrowser.ListenerBrowser {
            override fun onClose() {
                showWarningDialog()
            }

            override fun onPageStarted() {
                view?.findViewById<ProgressBar>(R.id.weFreshProgressBar)?.visibility = View.VISIBLE
            }

            override fun onSuccess() {
                dismiss()
            }
        })


        // Back first steps back through the page history and shows the warning only when no
        // history is left. Other keys return false and get the WebView's default handling.
        weFreshWebView.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (weFreshWebView?.canGoBack() == true) {
                        weFreshWebView?.goBack()
                    } else {
                        showWarningDialog()
                    }
                    return@setOnKeyListener true
                }
            }
            false
        }

        // The client id header goes with this first request, and empty values from missing
        // arguments are passed on unchanged.
        weFreshWebView.loadUrl(weFreshUrl, mHeaders)

    }

    private fun showWarningDialog() {
        // The dialog is not cancelable, so the user must pick one of the two buttons, and the
        // choice comes back through the listener methods this fragment implements.
        confirmDialog = TrueYouDialog.Builder()
                .messageHtmlDialog(getString(R.string.dialog_warning_wefresh_close))
                .textBtnLeftDialog(resources.getString(R.string.txt_cancel))
                .textBtnRightDialog(resources.getString(R.string.txt_ok))
                .setDialogType(TrueYouDialogType.CONFIRM_DISCARD)
                .build()
        confirmDialog?.isCancelable = false
        confirmDialog?.show(childFragmentManager, "tagTrueYouDialog")
    }

    /**
     * Cancel keeps this dialog open and also moves the page back one entry when the history allows
     * it.
     */
    override fun onLeftClick() {
        confirmDialog?.dismiss()
        if (requireView().findViewById<WebView>(R.id.weFreshWebView)?.canGoBack() == true)
            requireView().findViewById<WebView>(R.id.weFreshWebView)?.goBack()
    }

    /**
     * Confirm closes the warning and then this dialog, whatever dialog type is passed in.
     */
    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        confirmDialog?.dismiss()
        dismiss()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        dismiss()
    }

    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        dismiss()
    }


}
