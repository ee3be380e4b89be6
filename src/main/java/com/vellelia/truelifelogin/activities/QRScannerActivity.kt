/*
 * Runs the QR login flow. It loads localized scanner texts from a "configs" file and gets QR text
 * either from the key_qr_json_data extra or from the zxing scanner in LOGIN mode. It then asks for
 * confirmation in a ScanLoginDialog and sends the text with QrLoginTask. Results reach a static
 * ResultCallback as JSON strings holding the scanned value and the configured button and message
 * texts; analytics go through Tracker to the AnalyticsTracker and a static AuthCallback.
 * setCallbacks must run before the activity starts.
 */
package com.vellelia.truelifelogin.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.zxing.integration.android.IntentIntegrator
import app.callback.AuthCallback
import app.callback.ResultCallback
import app.config.AnalyticsTracker
import app.config.InternalFileStorage
import app.config.SdkLog
import app.config.SessionPrefs
import app.config.Tracker
import app.auth.dialog.ScanLoginDialog
import app.task.QrLoginTask
import org.json.JSONObject

class QRScannerActivity : Activity() {

    companion object {

        /**
         * Static, so every instance shares them and they stay set after the activity ends until
         * replaced.
         */
        private var resultCallback: ResultCallback? = null
        private var eventListener: AuthCallback? = null
        private val TAG = QRScannerActivity::class.java.simpleName

        /**
         * Sets the listener that receives the result JSON and the one that receives the analytics
         * events.
         */
        @JvmStatic
        fun setCallbacks(callback: ResultCallback?, listener: AuthCallback?) {
            resultCallback = callback
            eventListener = listener
        }
    }

    private var analyticsTracker: AnalyticsTracker? = null

    private var scannerConfig: JSONObject? = null

    /**
     * Filled in two steps, the value by addResultValue and the texts by applyConfigMessages; both
     * are complete before a confirm can start the task.
     */
    private val successData = JSONObject()
    private val failureData = JSONObject()

    /**
     * Set only by the dialog's two buttons.
     */
    private var exitHandled = false

    private fun addResultValue(value: String) {
        successData.put("value", value)
        failureData.put("value", value)
    }

    private fun applyConfigMessages(config: JSONObject) {
        // config.get throws JSONException if any of these six keys is missing from the chosen
        // language block.
        successData.put("button", config.get("successful_button"))
        successData.put("msg_1", config.get("successful_msg_1"))
        successData.put("msg_2", config.get("successful_msg_2"))

        failureData.put("button", config.get("failed_button"))
        failureData.put("msg_1", config.get("failed_msg_1"))
        failureData.put("msg_2", config.get("failed_msg_2"))
    }

    private fun loadScannerConfig(): JSONObject? {

        val sessionPrefs = SessionPrefs(this)

        val fileStorage = InternalFileStorage

        // A missing file logs a warning and returns null, as does JSON without qr.scanner.
        // Malformed JSON or a missing en/th block throws instead.
        var configFile = fileStorage.fileExists(this, "configs")
        if (configFile) {
            val jsonString = fileStorage.readFile(this, "configs")
            val jsonObject = JSONObject(jsonString)

            // Check object key.
            if (!jsonObject.has("qr")) {
                return null
            }

            val loginMessages = jsonObject.getJSONObject("qr")

            // Check object key.
            if (!loginMessages.has("scanner")) {
                return null
            }

            val messages = loginMessages.getJSONObject("scanner")
            return if (sessionPrefs.language == "en") {
                messages.getJSONObject("en")
            } else {
                messages.getJSONObject("th")
            }

        } else {
            SdkLog.impl.warn(
                    TAG,
                    "File configs is empty, please check init LoginService(...) and try again."
            )
        }
        return null
    }

    private fun showLoginConfirm(qrData: String) {

        // scannerConfig is non-null here, because both callers run only after the config has
        // loaded.
        val dialog = ScanLoginDialog(this, scannerConfig)
        dialog.setCallback(object : ScanLoginDialog.ScanListener {
            override fun onConfirm() {
                // Set before finish so onDestroy tracks no cancel. The activity closes at once,
                // and the task's reply later reaches the static callbacks.
                exitHandled = true
                sendQrData(qrData)
                finish()
            }

            override fun onCancel() {
                // A cancel from the dialog is tracked and reported here, so onDestroy does not
                // track it again.
                Tracker(analyticsTracker, eventListener).trackEvent("QR_Login_Cancel", false)
                exitHandled = true
                resultCallback?.onCancel()
                finish()
            }
        })

        dialog.show()

        Tracker(analyticsTracker, eventListener).trackScreen(this, "QR_LOGIN_CONFIRM")

    }

    /**
     * Each outcome logs, tracks QR_Login_End with its result and sends the matching prefilled
     * JSON; the error text is only logged.
     */
    fun sendQrData(qrData: String) {
        var task = QrLoginTask(this, qrData)
        task.setListener(object : QrLoginTask.QrLoginListener {
            override fun onError(error: String) {
                SdkLog.impl.warn(TAG, "TaskSendQR >> onFailed : $error")

                Tracker(analyticsTracker, eventListener).trackEvent("QR_Login_End", false)
                resultCallback?.onError(failureData.toString())
            }

            override fun onSuccess() {
                SdkLog.impl.info(TAG, "TaskSendQR >> onSucceed()")

                Tracker(analyticsTracker, eventListener).trackEvent("QR_Login_End", true)
                resultCallback?.onSuccess(successData.toString())
            }
        })
        task.execute()
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // A scanned value goes on to the confirm dialog with the activity kept open. No result
        // sends onCancel at once, and because exitHandled stays false, onDestroy also tracks
        // QR_Login_Cancel.
        if (scanResult != null && scanResult.contents != null) {
            addResultValue(scanResult.contents)
            showLoginConfirm(scanResult.contents)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            resultCallback?.onCancel()
            finish()
        }
    }

    override fun onCreate(
            savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // Analytics tracker:
        analyticsTracker = AnalyticsTracker(this)

        // Load scanner config file:
        scannerConfig = loadScannerConfig()

        // Open scanner.
        if (scannerConfig != null) {
            val intent = this.intent
            // When the caller provides QR text in this extra, the camera step is skipped and the
            // dialog opens directly.
            var jsonData = intent?.getStringExtra("key_qr_json_data")
            if (jsonData == null) {
                val integrator = IntentIntegrator(this)
                integrator.setCaptureActivity(CaptureActivityPortrait::class.java)
                integrator.addExtra("KEY_TYPE", "LOGIN")
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                integrator.setPrompt(scannerConfig!!.getString("scan_msg_1"))
                integrator.setCameraId(0)
                // Boolean scanner options.
                integrator.setOrientationLocked(true)
                integrator.setBeepEnabled(false)
                integrator.setBarcodeImageEnabled(false)
                integrator.initiateScan()
            } else {
                // QR data handed over in the intent.
                addResultValue(jsonData)
                showLoginConfirm(jsonData)
            }
            applyConfigMessages(scannerConfig!!)
        } else {
            // Without the scanner messages nothing can open, so the caller hears a cancel.
            resultCallback?.onCancel()
            finish()
        }

        // These run even when the config is missing and the activity is already finishing, so a
        // failed start still tracks QR_Login_Start and the screen.
        Tracker(analyticsTracker, eventListener).trackEvent("QR_Login_Start", true)
        Tracker(analyticsTracker, eventListener).trackScreen(this, "QR_LOGIN_SCAN")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exit not already handled by the dialog counts as a cancel, including backing out
        // of the scanner.
        if (!exitHandled) {
            Tracker(analyticsTracker, eventListener).trackEvent("QR_Login_Cancel", false)
        }
    }
}
