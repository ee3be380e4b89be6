/*
 * Opens the QR scanner with CaptureActivityPortrait in GENERAL mode, shows no screen of its own
 * and passes the scanned text to a static CancelableCallback. The callback sits in the companion
 * object, shared by all instances, so setCallback has to run before this activity starts. A
 * scanned value sends onSuccess and finishes. A cancel or empty result just finishes, and
 * onDestroy then sends onCancel.
 */
package com.vellelia.truelifelogin.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.zxing.integration.android.IntentIntegrator
import app.StringIds
import app.callback.CancelableCallback
import app.config.AnalyticsTracker
import app.config.SessionPrefs

class QRGeneralActivity : Activity() {

    companion object {
        private var resultCallback: CancelableCallback? = null

        /**
         * Sets the listener that receives the scanned text or the cancel.
         */
        @JvmStatic
        fun setCallback(callback: CancelableCallback?) {
            resultCallback = callback
        }
    }

    /**
     * Set before finish on success, so onDestroy does not also send onCancel.
     */
    private var resultReceived: Boolean = false

    /**
     * Any language other than "en" gives the Thai prompt.
     */
    private fun getPayLabel(): String {
        return if (SessionPrefs(this).language == "en") {
            resources.getString(StringIds.qrPayEn)
        } else {
            resources.getString(StringIds.qrPayTh)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (scanResult != null && scanResult.contents != null) {
            resultReceived = true
            resultCallback?.onSuccess(scanResult.contents)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val service = AnalyticsTracker(this)

        val integrator = IntentIntegrator(this)
        integrator.setCaptureActivity(CaptureActivityPortrait::class.java)
        integrator.addExtra("KEY_TYPE", "GENERAL")
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        integrator.setPrompt(getPayLabel())
        integrator.setCameraId(0)
        // Boolean scanner options.
        integrator.setOrientationLocked(true)
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(false)
        integrator.initiateScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!resultReceived) {
            resultCallback?.onCancel()
        }
    }
}
