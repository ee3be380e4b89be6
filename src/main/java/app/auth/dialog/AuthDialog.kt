/*
 * Hosts a full-screen WebView dialog that runs the sign-in, sign-up, recovery, verification and
 * new-password web flows, and turns what the pages report back into calls on the host's listeners.
 * Construction loads the start URL, sometimes after a two-second delay, and Pkce splits that URL
 * into the page address, a state value and a code verifier, which are kept for later.
 * SslWebViewClient reports page starts, page ends, load errors and deep links back through
 * WebViewCallback. onDeepLink picks a branch by link type: token exchange, wallet registration,
 * session saving or a listener call. Listeners are nullable, and any call on one is skipped while
 * it is unset.
 */
package app.auth.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.R
import app.callback.AuthCallback
import app.callback.TextCallback
import app.config.ApiConstants as APIs
import app.config.AnalyticsTracker
import app.config.InternalFileStorage
import app.config.Pkce
import app.config.SdkLog
import app.config.SdkUtils
import app.config.SessionPrefs
import app.config.Tracker
import app.trueid.links.EnvironmentType
import app.trueid.links.MappingResult
import app.task.LoginCodeTask
import app.task.LoginTask
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * The dialog is its own WebViewCallback. openUrl is a var because init may rewrite its query.
 * funName is read only by init, to choose which query to swap in.
 */
@SuppressLint("InlinedApi")
internal class AuthDialog(
    private val activity: Activity,
    private val tracker: AnalyticsTracker?,
    private val pf: SessionPrefs,
    private var openUrl: String,
    funName: String
) : Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar), SslWebViewClient.WebViewCallback {

    /**
     * URL of the previous finished page load, which updateBackButton compares with each new one;
     * loadAuthPage seeds it with the auth URL.
     */
    private var lastUrl = ""

    /**
     * Receives login success, mapping success, failure, logout and document requests; set through
     * setListeners.
     */
    private var callback: Callback? = null

    /**
     * Receives errors, cancels, mapping results and forgot/register outcomes, and is handed to
     * every Tracker created here.
     */
    private var serviceListener: AuthCallback? = null

    /**
     * Used only by the updatepassword_success branch of onDeepLink; may be null.
     */
    private var tokenListener: TextCallback? = null

    /**
     * State value parsed from the start URL; a code_success link whose state differs is rejected
     * with error code 1400180.
     */
    private var state: String? = null

    /**
     * Set once any loaded URL contains logout or passwordsuccess and never cleared; from then on
     * back reports onLogoutComplete instead of cancelling.
     */
    private var finishOnBack = false

    /**
     * Verifier parsed from the start URL and sent with the returned code to LoginTask.
     */
    private var codeVerifier: String? = null

    interface Callback {

        fun onLoginSuccess(walletCode: String)

        fun onMappingSuccess()

        fun onFailure()

        fun onLogoutComplete()

        fun onOpenDocument(type: String)

    }

    /**
     * Both listeners are replaced together; a later call overwrites the earlier pair.
     */
    fun setListeners(serviceListener: AuthCallback, callback: Callback) {
        this.serviceListener = serviceListener
        this.callback = callback
    }

    fun setTokenListener(listener: TextCallback?) {
        this.tokenListener = listener
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_auth)
        // For a URL starting with the text null, the progress bar shows for 2000 ms and then the
        // query is swapped by funName. For example, funName "signup" with a non-null signup_query
        // turns "x?a=1" into "x?" followed by that query. replaceAfter leaves a URL without '?'
        // unchanged, and an unlisted funName or null query also keeps it as is.
        if (openUrl.startsWith("null")) {
            // swap in the query for the requested function, then load the page
            Handler().postDelayed({
                when (funName) {
                    "signin" -> {
                        if (APIs.signin_query != null)
                            openUrl = openUrl.replaceAfter('?', APIs.signin_query!!)
                    }
                    "signup" -> {
                        if (APIs.signup_query != null)
                            openUrl = openUrl.replaceAfter('?', APIs.signup_query!!)
                    }
                    "recovery" -> {
                        if (APIs.recovery_query != null)
                            openUrl = openUrl.replaceAfter('?', APIs.recovery_query!!)
                    }
                    "verify" -> {
                        if (APIs.verify_query != null)
                            openUrl = openUrl.replaceAfter('?', APIs.verify_query!!)
                    }
                    "newpassword" -> {
                        if (APIs.newpassword_query != null)
                            openUrl = openUrl.replaceAfter('?', APIs.newpassword_query!!)
                    }
                }
                // The bar is hidden before loading; loadAuthPage then repeats its own check on the
                // null prefix.
                val progressBar: ProgressBar = findViewById(R.id.progressBar)!!
                progressBar.visibility = View.INVISIBLE
                loadAuthPage()
            }, 2000)
            val progressBar: ProgressBar = findViewById(R.id.progressBar)!!
            progressBar.visibility = View.VISIBLE
        } else loadAuthPage()
    }

    override fun onLoadError(errorCode: Int, description: String, failingUrl: String) {
        // A timeout or connection failure ends the dialog through onFailure. Any other code shows
        // a blocking alert whose OK button cancels.
        if (errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT) {
            handleError(description)
        } else {
            showServiceError(description)
        }
    }

    /**
     * Configures the WebView, wires cancel and the buttons, and loads the URL that Pkce derives
     * from openUrl. A URL that still starts with null gets a toast and a dismiss instead, so
     * nothing is loaded and no listener is told.
     */
    private fun loadAuthPage() {
        if (openUrl.startsWith("null")){
            Toast.makeText(
                activity,
                "Something went wrong, please try again.",
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
            return
        }
        val webView = findViewById<WebView>(R.id.webView)!!
        val webSettings: WebSettings = webView.getSettings()
        // JavaScript is turned on; the overview mode and wide viewport settings fit the page to
        // the screen width.
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true

        // Runs on every cancel(): the close button, the back key and the error alert's OK.
        // Tracking and onCanceled happen only when the WebView has a current URL; otherwise Dialog
        // closes itself silently.
        setOnCancelListener {
            if (findViewById<WebView>(R.id.webView)!!.url != null) {
                val previousUrl = findViewById<WebView>(R.id.webView)!!.url!!
                trackCancelEvent(previousUrl)
                serviceListener?.onCanceled()
                dismiss()
            }
        }
        // The environment label is shown upper-cased for alpha and staging and hidden for every
        // other environment.
        val environment = pf.getEnvironment()
        if (environment == EnvironmentType.ALPHA.label || environment == EnvironmentType.STAGING.label) {
            val textEnv: TextView = findViewById(R.id.textEnvironment)!!
            val envString: String = pf.getEnvironment()
            textEnv.text = envString.uppercase(Locale.getDefault())
        }else{
            val textEnv: TextView = findViewById(R.id.textEnvironment)!!
            textEnv.visibility = View.INVISIBLE
        }
        // getString throws JSONException when any of the three keys is missing, and nothing here
        // catches it.
        val data = Pkce.instance.parseAuthUrl(openUrl)
        codeVerifier = data.getString("code_verifier")
        state = data.getString("state")
        val authUrl = data.getString("auth_url")
        // Case-insensitive match; new-password pages get the client access token as a Bearer
        // Authorization header.
        if (authUrl.contains("newpassword", true)) {
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer " + pf.getAccessTokenClient()
            findViewById<WebView>(R.id.webView)!!.loadUrl(authUrl, headers)
            SdkLog.logWarn(TAG, "raw start url with header : $authUrl")
        } else {
            findViewById<WebView>(R.id.webView)!!.loadUrl(authUrl)
            SdkLog.logWarn(TAG, "raw start url no header : $authUrl")
        }
        // Page events and deep links come back to this dialog through WebViewCallback.
        findViewById<WebView>(R.id.webView)!!.webViewClient = SslWebViewClient(activity, this)
        findViewById<Button>(R.id.btnClose)!!.setOnClickListener {
            cancel()
        }
        findViewById<Button>(R.id.btnBack)!!.setOnClickListener {
            // A synthetic back key press, so the on-screen button follows exactly the same rules
            // as the hardware key.
            onKeyDown(android.view.KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        }
        // Seeds lastUrl so the first page end compares against the start URL.
        lastUrl = authUrl
    }

    /**
     * The alert cannot be dismissed without OK, and OK cancels the dialog, which runs the cancel
     * listener.
     */
    private fun showServiceError(desc: String) {
        SdkLog.logError(TAG, "not response error : $desc")
        AlertDialog.Builder(activity)
            .setMessage("Service is not response.\nPlease try again")
            .setPositiveButton("OK") { _, _ ->
                cancel()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Data that is empty or does not start with '{' parses as an empty object, so the type alone
     * chooses the branch. Types are matched with contains, in order, and the first match wins.
     * Policy and termofuse open a document but leave the dialog open, and an unmatched type does
     * nothing.
     */
    override fun onDeepLink(data: String, type: String) {
        SdkLog.logDebug(TAG, "data length : ${data.length}")
        SdkLog.logDebug(TAG, "type : $type")
        try {
            val jsonObj = if (data.isNotEmpty() && data.startsWith("{")) JSONObject(data) else JSONObject()
            if (jsonObj.has("error")){
                val errorBody = jsonObj.getJSONObject("error")
                val errorResponse = SdkUtils.impl.getErrorResponse(activity,errorBody)
                SdkLog.logError(TAG, "JSON Error : $errorResponse")
                serviceListener?.onLoginError(errorResponse.toString())
                dismiss()
            } else{
                // Counted for every non-error link, including code_success, before the token
                // exchange has finished.
                trackSuccessEvent(type)
                if (type.contains("code_success")) {
                    if (jsonObj.has("state") && jsonObj.has("code")) {
                        val state = jsonObj.getString("state")
                        val code = jsonObj.getString("code")
                        // A mismatched state ends the flow before any code is exchanged.
                        if (state != this.state) {
                            serviceListener?.onLoginError(SdkUtils.impl.getErrorResponseByCode(context, "1400180").toString())
                            dismiss()
                            return
                        }
                        // The exchange is asynchronous; the dialog stays open until LoginTask
                        // reports back.
                        exchangeToken(codeVerifier!!, code)
                    } else {
                        SdkLog.logError(TAG, "KeyJSON : onFailed Not have Key")
                        serviceListener?.onLoginError(SdkUtils.impl.getErrorResponseByCode(context, "1400180").toString())
                        dismiss()
                    }
                } else if (type.contains("login_success")) {
                    // The link data is used directly as the session, with no token request.
                    finishLogin(jsonObj)
                } else if (type.contains("forgotpassword_success") || type.contains("register_success")) {
                    // Without login_code nothing happens and the dialog stays open. If client_id
                    // is missing, getString throws and the catch reports a login error and dismisses the dialog.
                    if (jsonObj.has("login_code")) {
                        val loginCode = jsonObj.getString("login_code")
                        val clientId = jsonObj.getString("client_id")
                        val isForgot = type.contains("forgotpassword_success")
                        // With auto-login on, the login code is redeemed and the flow ends as a
                        // login; without it, the code and client id go to the host. The wallet
                        // code comes from the link data, because the task result lacks it.
                        if (pf.isAutoLogin()) {
                            // register wallet code process
                            val walletCode = getWalletCode(jsonObj)
                            registerWallet(loginCode, walletCode, isForgot)
                        } else {
                            notifySuccess(isForgot, loginCode, clientId)
                        }
                    }
                } else if (type.contains("updatepassword_success")) {
                    // The session is saved before the token check, and the dialog closes whether
                    // or not a token came back.
                    SdkUtils.impl.saveSessionData(jsonObj,activity, true)
                    if (jsonObj.has("access_token")) {
                        val accessToken = jsonObj.getString("access_token")
                        tokenListener?.onAccepted(accessToken)
                    } else {
                        tokenListener?.onRejected("error")
                    }
                    dismiss()
                } else if (type.contains("mapping_failed")) {
                    serviceListener?.onMappingFailed(MappingResult.FAILED.label)
                    dismiss()
                } else if (type.contains("mapping_already")) {
                    serviceListener?.onMappingAlready(MappingResult.ALREADY.label)
                    dismiss()
                } else if (type.contains("mapping_success")) {
                    callback?.onMappingSuccess()
                    dismiss()
                } else if (type.contains("policy")) {
                    callback?.onOpenDocument(APIs.policyThUrl)
                } else if (type.contains("termofuse")) {
                    callback?.onOpenDocument(APIs.termThUrl)
                }
            }
        } catch (error: JSONException) {
            error.printStackTrace()
            SdkLog.logError(TAG, error.toString())
            serviceListener?.onLoginError(SdkUtils.impl.getErrorResponseByCode(context, "1400180").toString())
            dismiss()
        }
    }

    /**
     * Checked against the URL current at cancel time, with the first match winning:
     * ".../recovery/otp" gives Forgot_Cancel, and a URL matching none sends no event.
     */
    private fun trackCancelEvent(scenario: String) {
        if (scenario.contains("signin")){
            Tracker(tracker,serviceListener).trackEvent("Login_Cancel",false)
        }else if (scenario.contains("signup")){
            Tracker(tracker,serviceListener).trackEvent("Signup_Cancel",false)
        }else if (scenario.contains("recovery")){
            Tracker(tracker,serviceListener).trackEvent("Forgot_Cancel",false)
        }else if (scenario.contains("mapping")){
            Tracker(tracker,serviceListener).trackEvent("Verify_Cancel",false)
        }else if (scenario.contains("newpassword")){
            Tracker(tracker,serviceListener).trackEvent("Change_New_Password_Cancel",false)
        }
    }

    /**
     * The type, not a URL, decides the event; mapping_failed and mapping_already send none.
     */
    private fun trackSuccessEvent(scenario: String) {
        if (scenario.contains("login_success")){
            Tracker(tracker,serviceListener).trackEvent("Login_End",true)
        }else if (scenario.contains("register_success")){
            Tracker(tracker,serviceListener).trackEvent("Signup_End",true)
        }else if (scenario.contains("forgotpassword_success")){
            Tracker(tracker,serviceListener).trackEvent("Forgot_End",true)
        }else if (scenario.contains("mapping_success")){
            Tracker(tracker,serviceListener).trackEvent("Verify_End",true)
        }else if (scenario.contains("updatepassword_success")){
            Tracker(tracker,serviceListener).trackEvent("Change_New_Password_End",true)
        }
    }
    /**
     * Each name must be followed by '?', so ".../signin?x" gives Login_Start, but
     * ".../recovery/otp?x" matches nothing, since it lacks "recovery?".
     */
    private fun trackStartEvent(scenario: String) {
        if (scenario.contains("signin?")){
            Tracker(tracker,serviceListener).trackEvent("Login_Start",false)
        }else if (scenario.contains("signup?")){
            Tracker(tracker,serviceListener).trackEvent("Signup_Start",false)
        }else if (scenario.contains("recovery?")){
            Tracker(tracker,serviceListener).trackEvent("Forgot_Start",false)
        }else if (scenario.contains("mapping?")){
            Tracker(tracker,serviceListener).trackEvent("Verify_Start",false)
        }else if (scenario.contains("newpassword?")){
            Tracker(tracker,serviceListener).trackEvent("Change_New_Password_Start",false)
        }
    }

    /**
     * Shows back only for the steps signin to recovery, recovery to recovery/otp, recovery/otp to
     * recovery and signup to signup/otp. For example, lastUrl ".../signin?a" then ".../recovery?b"
     * shows it, while reloading the sign-in page hides it.
     */
    private fun updateBackButton(url: String) {
        if ((lastUrl.contains("signin") && url.contains("recovery"))
            || (lastUrl.contains("recovery") && url.contains("recovery/otp"))
            || (lastUrl.contains("recovery/otp")) && url.contains("recovery")
            || (lastUrl.contains("signup") && url.contains("signup/otp"))) {
            val button: Button = findViewById(R.id.btnBack)!!
            button.visibility = View.VISIBLE
        } else {
            val button: Button = findViewById(R.id.btnBack)!!
            button.visibility = View.INVISIBLE
        }
        // Updated only after the comparison, so the next call compares against this page.
        lastUrl = url
    }

    /**
     * Success ends the same way as a login_success link. On error the dialog closes first and only
     * then is the error reported.
     */
    private fun exchangeToken(verifier: String, code: String) {
        val task = LoginTask(context, verifier, code)
        task.setListener(object : LoginTask.LoginListener {

            override fun onSuccess(obj: JSONObject) {
                finishLogin(obj)
            }

            override fun onError(msg: String) {
                dismiss()
                SdkLog.logError(TAG, "TaskExchangeAuthorization : onFailed $msg")
                serviceListener?.onLoginError(msg)
            }

        })
        task.execute()
    }

    /**
     * On success the wallet code is written into the response before finishLogin, which reads it
     * back. On error, isForgot decides whether the host hears onForgotError or onRegisterError.
     */
    private fun registerWallet(loginCode: String, walletCode: String, isForgot: Boolean) {
        val task = LoginCodeTask(context, loginCode)
        task.setListener(object : LoginCodeTask.LoginCodeListener {
            override fun onSuccess(jsonObj: JSONObject) {
                jsonObj.put("truemoney", walletCode)
                finishLogin(jsonObj)
            }

            override fun onError(msg: String) {
                if (isForgot) {
                    serviceListener?.onForgotError(msg)
                } else {
                    serviceListener?.onRegisterError(msg)
                }
                dismiss()
            }

        })
        task.execute()
    }

    /**
     * Back is consumed only while the WebView has history: a visible back button navigates,
     * finishOnBack dismisses with onLogoutComplete, and anything else cancels. With no history the
     * key falls to Dialog's own handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && findViewById<WebView>(R.id.webView)!!.canGoBack()) {
            if (findViewById<Button>(R.id.btnBack)!!.visibility == View.VISIBLE) {
                findViewById<WebView>(R.id.webView)!!.goBack()
            } else {
                if (finishOnBack) {
                    callback?.onLogoutComplete()
                    dismiss()
                } else {
                    cancel()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun finishLogin(jsonObject: JSONObject) {
        // The session is stored before the host is told, so onLoginSuccess runs with it already
        // saved.
        SdkUtils.impl.saveSession(jsonObject, activity)
        val walletCode = getWalletCode(jsonObject)
        callback?.onLoginSuccess(walletCode)
        dismiss()
    }

    /**
     * Returns "register" only when the key holds exactly that value, and an empty string
     * otherwise; "done" also yields "".
     */
    private fun getWalletCode(obj: JSONObject): String {
        var walletCode = ""
        if (obj.has("truemoney") && obj.getString("truemoney") == "register") {
            walletCode = obj.getString("truemoney")
        }
        return walletCode
    }

    /**
     * Only the forgot path deletes the stored profile before notifying; both paths dismiss.
     */
    private fun notifySuccess(isForgot: Boolean, loginCode: String, clientId: String) {
        if (isForgot) {
            deleteStoredProfile()
            serviceListener?.onForgotSuccess(loginCode, clientId)
        } else {
            serviceListener?.onRegisterSuccess(loginCode, clientId)
        }
        dismiss()
    }

    /**
     * Deletion is skipped while the activity is finishing.
     */
    private fun deleteStoredProfile() {
        if (activity.isFinishing) {
            return
        }
        InternalFileStorage.deleteFile(activity, "profile")
    }

    override fun onPageLoadStart(url: String) {
        showProgress()
    }

    /**
     * Screen tracking runs only with a tracker. updateBackButton must run after trackStartEvent
     * and reads lastUrl before replacing it. Once set, finishOnBack stays true for the dialog's
     * life.
     */
    override fun onPageLoadEnd(url: String) {
        tracker?.let { Tracker(it, serviceListener).trackScreen(activity, it.mapUrlToScreen(url)) }
        hideProgress()
        trackStartEvent(url)
        updateBackButton(url)
        updateCloseButton(url)
        if (url.contains("logout") || url.contains("passwordsuccess")) {
            finishOnBack = true
        }
    }

    /**
     * The close button is hidden on any URL containing "success?" and shown on all others.
     */
    private fun updateCloseButton(url: String) {
        if (url.contains("success?")){
            val button: Button = findViewById(R.id.btnClose)!!
            button.visibility = View.INVISIBLE
        }else{
            val button: Button = findViewById(R.id.btnClose)!!
            button.visibility = View.VISIBLE
        }
    }

    /**
     * Closes through dismiss rather than cancel, so the cancel listener and onCanceled do not run.
     */
    private fun handleError(msg: String) {
        SdkLog.logError(TAG, "error message : $msg")
        callback?.onFailure()
        dismiss()
    }

    private fun showProgress() {
        val progressBar: ProgressBar = findViewById(R.id.progressBar)!!
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        val progressBar: ProgressBar = findViewById(R.id.progressBar)!!
        // GONE takes the bar out of the layout; init hides it with INVISIBLE, which keeps its
        // space.
        progressBar.visibility = View.GONE
    }

    companion object {

        private val TAG = AuthDialog::class.java.simpleName

    }

}
