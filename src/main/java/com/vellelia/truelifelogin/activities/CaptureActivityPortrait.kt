/*
 * Portrait scanner screen that the zxing IntentIntegrator launches as its capture activity: a
 * DecoratedBarcodeView driven by a journeyapps CaptureManager, with a flashlight button and a
 * status icon picked from the KEY_TYPE extra. onCreate builds the CaptureManager and starts
 * decoding, and the lifecycle callbacks pass pause, resume, save and destroy on to it. Camera
 * permission is tracked across visits with the isPermissionCamera flag in SessionPrefs. A denial
 * without rationale sets the flag and closes the screen; the next resume without permission shows
 * a dialog offering app settings or exit.
 */
package com.vellelia.truelifelogin.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import app.DrawableIds
import app.LayoutIds
import app.ResourceIds
import app.StringIds
import app.config.SdkUtils
import app.config.SessionPrefs

class CaptureActivityPortrait : Activity(), DecoratedBarcodeView.TorchListener {

    private var captureManager: CaptureManager? = null

    private fun openAppDetailsSettings(context: Context) {
        val sessionPrefs = SessionPrefs(context)
        val packageName = sessionPrefs.packageName
        val packageUri = Uri.fromParts("package", packageName, null)
        val settingsIntent = Intent()
        settingsIntent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        settingsIntent.data = packageUri
        // The result is not read; coming back from settings runs onResume, which checks the
        // permission again.
        startActivityForResult(settingsIntent, 200)
    }

    private fun showPermissionDialog() {

        var dialogMsg = ""
        var dialogBtnPositive = ""
        var dialogBtnNegative = ""

        val sessionPrefs = SessionPrefs(this)
        // Any language other than "en" gets the Thai texts.
        if (sessionPrefs.language == "en") {
            dialogMsg = resources.getString(StringIds.qrDialogMessageEn)
            dialogBtnPositive = resources.getString(StringIds.qrDialogPositiveEn)
            dialogBtnNegative = resources.getString(StringIds.qrDialogNegativeEn)
        } else {
            dialogMsg = resources.getString(StringIds.qrDialogMessageTh)
            dialogBtnPositive = resources.getString(StringIds.qrDialogPositiveTh)
            dialogBtnNegative = resources.getString(StringIds.qrDialogNegativeTh)
        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(dialogMsg)
        builder.setPositiveButton(dialogBtnPositive, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                openAppDetailsSettings(this@CaptureActivityPortrait)
            }
        })
        builder.setNegativeButton(dialogBtnNegative, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                finish()
            }
        })

        // Back and outside taps cannot dismiss it, so the user must pick settings or leave the
        // scanner.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Only "LOGIN" and "GENERAL" set a left drawable on the status text; null or any other value
     * leaves it as the layout has it.
     */
    private fun updateStatusIcon(type: String?) {
        when (type) {
            "LOGIN" -> {
                val barcodeScannerView = findViewById<DecoratedBarcodeView>(ResourceIds.barcodeScanner)!!
                barcodeScannerView.statusView.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableIds.loginIcon, 0, 0, 0
                )
            }
            "GENERAL" -> {
                val barcodeScannerView = findViewById<DecoratedBarcodeView>(ResourceIds.barcodeScanner)!!
                barcodeScannerView.statusView.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableIds.generalIcon, 0, 0, 0
                )
            }
        }
    }

    // Torch state callbacks: switch the flash button label.
    override fun onTorchOff() {
        findViewById<Button>(ResourceIds.switchFlashlight)!!.setText(StringIds.torchOffLabel)
    }

    override fun onTorchOn() {
        findViewById<Button>(ResourceIds.switchFlashlight)!!.setText(StringIds.torchOnLabel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.captureActivity)

        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // The torch callbacks keep the button label in step with the torch, and setOnOffFlash
        // reads that label to choose the next state.
        findViewById<DecoratedBarcodeView>(ResourceIds.barcodeScanner)!!.setTorchListener(this)

        // initializeFromIntent applies the options IntentIntegrator packed into the launching
        // intent, such as formats, prompt and camera. With a saved bundle it also restores state.
        // decode then starts scanning.
        captureManager = CaptureManager(this, findViewById(ResourceIds.barcodeScanner))
        captureManager?.initializeFromIntent(intent, savedInstanceState)
        captureManager?.decode()

        findViewById<Button>(ResourceIds.switchFlashlight)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setOnOffFlash(view)
            }
        })

        // The extras may be null, which gives a null type and no icon change.
        val bundle = this.intent?.extras
        val type = bundle?.getString("KEY_TYPE")
        updateStatusIcon(type)

    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }


    /**
     * The barcode view gets the key first; in the journeyapps view the volume keys switch the
     * torch. Default handling runs only when it returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return findViewById<DecoratedBarcodeView>(ResourceIds.barcodeScanner)!!.onKeyDown(keyCode,
                event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty array means the request was interrupted, so there is nothing to judge.
        if (permissions.isEmpty()) {
            return
        }

        var showRationale = false
        var denied = false

        // Only the first permission is checked. If the system would show a rationale, the screen
        // simply closes. If not, and the permission is still missing, the flag is set so the next
        // onResume shows the settings dialog.
        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        permissions[0]
                )
        ) {
            showRationale = true
        } else if (ContextCompat.checkSelfPermission(this,
                        permissions[0]) != PackageManager.PERMISSION_GRANTED
        ) {
            denied = true
        }

        if (showRationale) {
            finish()
            return
        }

        if (denied) {
            val sessionPrefs = SessionPrefs(this)
            sessionPrefs.isPermissionCamera = true
            finish()
            return
        }

    }

    override fun onResume() {
        super.onResume()
        val sessionPrefs = SessionPrefs(this)
        // With an earlier denial on record and still no camera permission, the dialog opens and
        // capture stays paused.
        if (sessionPrefs.isPermissionCamera && !SdkUtils.impl.hasCameraPermission(this)) {
            showPermissionDialog()
            return
        }

        // Reached with no earlier denial or a permission now granted, so the flag is cleared
        // before scanning resumes.
        sessionPrefs.isPermissionCamera = false

        captureManager?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager?.onSaveInstanceState(outState)
    }

    // Switches the torch according to the label currently shown on the button.
    fun setOnOffFlash(view: View) {
        // The torchOffLabel text means the torch is off, so a tap turns it on; any other label
        // turns it off.
        val textTorchLabel = findViewById<Button>(ResourceIds.switchFlashlight)!!.text
        if (textTorchLabel == getString(StringIds.torchOffLabel)) {
            findViewById<DecoratedBarcodeView>(ResourceIds.barcodeScanner)!!.setTorchOn()
        } else {
            findViewById<DecoratedBarcodeView>(ResourceIds.barcodeScanner)!!.setTorchOff()
        }
    }
}
