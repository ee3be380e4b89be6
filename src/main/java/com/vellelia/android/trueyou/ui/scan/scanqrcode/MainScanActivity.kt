/*
 * Hosts a back-camera QR scanner and hands decoded text to the presenter. The presenter can answer
 * with an error dialog, a confirm dialog for an outside browser, or the in-app web page. The
 * activity owns the CodeScanner: initCameraView configures it, startCameraView and pauseCameraView
 * map to startPreview and releaseResources, and onResume and onPause route through the presenter
 * so it controls when the camera runs. Dialog callbacks either restart the preview or, for the
 * outside-browser dialog, ask the presenter to open the link.
 */
package com.vellelia.android.trueyou.ui.scan.scanqrcode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.BarcodeFormat
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.ui.BaseLoadingActivity
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialogRevertButtonColor
import com.vellelia.android.trueyou.ui.dialog.TrueYouNormalDialog

import org.parceler.Parcels

class MainScanActivity : BaseLoadingActivity(), MainScanContract.ViewInf,
    TrueYouDialogRevertButtonColor.OnTrueYouDialogListener, TrueYouNormalDialog.OnTrueYouDialogListener {

    /**
     * Assigned in initPresenter during onCreate, before onInitCamera or any click can reach it.
     */
    private lateinit var mPresenter: MainScanContract.PresenterInf

    private val mViewModel: MainScanViewModel by lazy {
        ViewModelProviders.of(this).get(MainScanViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    /**
     * Built only in initCameraView. startCameraView, pauseCameraView and initCameraResultCallback
     * use it, so they need that call first.
     */
    private lateinit var codeScanner: CodeScanner
    /**
     * Filled from the intent's "extraOpenFrom" extra and passed to the presenter in onInitCamera;
     * it stays "" when the extra is absent.
     */
    private var mOpenFrom: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // restoreIntent runs before onInitCamera so mOpenFrom is set, and setContentView runs
        // before initialListener so findViewById can find the close button.
        restoreIntent()
        setContentView(R.layout.activity_scan)

        setLightStatusBar()
        initialListener()
        initPresenter()
        mPresenter.onInitCamera(mOpenFrom)

    }

    override fun onResume() {
        super.onResume()
        // Restarting the preview on resume pairs with releasing the camera in onPause.
        mPresenter.onStartCameraView()
        mPresenter.checkSendAnalyticsView()
    }

    override fun onPause() {
        // The camera is released before super.onPause runs.
        mPresenter.onPauseCameraView()
        super.onPause()
    }

    override fun onDoneClick() {
        // Closing a dialog through either button restarts the preview so the user can scan again.
        mPresenter.onStartCameraView()
    }

    override fun onLeftClick() {
        mPresenter.onStartCameraView()
    }

    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        // The dialog type's value is mapped back through TrueYouDialogType.tranValueOf and
        // compared. Only OPEN_OTHER_BROWSER leads anywhere; other types are ignored.
        if (TrueYouDialogType.Companion.tranValueOf(trueYouDialogType.mValue) == TrueYouDialogType.OPEN_OTHER_BROWSER) {
            mPresenter.onOpenOtherBrowser()
        }
    }

    override fun initCameraView() {
        // The !! turns a missing scannerView into an immediate exception.
        codeScanner = CodeScanner(this, findViewById<CodeScannerView>(R.id.scannerView)!!)
        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            // Only QR codes are decoded. With ScanMode.SINGLE, the scanner reports one result per
            // preview start.
            formats = listOf(BarcodeFormat.QR_CODE)
            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            // The decode and error callbacks start as no-ops. Decoded text reaches the presenter
            // only after initCameraResultCallback replaces the decode callback.
            decodeCallback = DecodeCallback {
                // no-op
            }
            errorCallback = ErrorCallback {
                // no-op
            }
        }
        mPresenter.onStartCameraView()
    }

    override fun initCameraResultCallback() {
        // Replaces the initial no-op callback and forwards the raw decoded text to the presenter.
        codeScanner.decodeCallback = DecodeCallback {
            mPresenter.onCheckScanResultData(it.text)
        }
    }

    override fun pauseCameraView() {
        // Frees the camera; startCameraView later acquires it again with startPreview.
        codeScanner.releaseResources()
    }

    override fun startCameraView() {
        codeScanner.startPreview()
    }

    override fun showErrorDialogScanResult() {
        TrueYouNormalDialog.Builder()
            .messageDialog(getString(R.string.txt_invalid_qr_code))
            .textBtnDoneDialog(getString(R.string.txt_close))
            .build()
            .show(supportFragmentManager, "tagTrueYouDialogTwo")
    }

    override fun onPressBack() {
        finish()
    }

    override fun showDialogConfirmToOtherBrowser(resultUrl: String) {
        // The scanned URL is appended to the confirm text. The dialog carries the
        // OPEN_OTHER_BROWSER type, which onRightClick checks.
        TrueYouDialogRevertButtonColor.Builder().messageDialog("${getString(R.string.txt_confirm_open_other_browser)} $resultUrl")
            .setDialogType(TrueYouDialogType.OPEN_OTHER_BROWSER.mValue)
            .textBtnLeftDialog(getString(R.string.txt_cancel))
            .textBtnRightDialog(getString(R.string.txt_ok))
            .build()
            .show(supportFragmentManager, "tagTrueYouDialogRevertButtonColor")
    }

    override fun showOtherBrowserView(resultUrl: String) {

        // Hands the URL to any app that handles ACTION_VIEW, then closes the scanner through the
        // presenter.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resultUrl)))
        mPresenter.onCloseCameraView()
    }

    override fun openWebviewPage(resultUrl: String) {
        // Opens ContentActivity as an in-app webview, with the URL wrapped in a ParamContentModel
        // by Parceler, then closes the scanner through the presenter.
        startActivity(
            Intent(this, ContentActivity::class.java)
                .putExtra(
                    "extraContentType",
                    OpenDestinationType.pageTrueyouWebview.mValue
                )
                .putExtra(
                    "extraContentModel",
                    Parcels.wrap(ParamContentModel(resultUrl))
                )
        )

        mPresenter.onCloseCameraView()
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        mViewModel.sendAnalyticsTrackScreen(this, firebaseAnalyticsScreen)
    }

    override fun sendAnalyticsTrackEvent(
        firebaseAnalyticsEventTrack: String,
        bundle: Bundle
    ) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    /* Private Method */

    /* Initial Close Camera Listener */
    private fun initialListener() {
        // The ?. means no listener is set when the close button is not in the layout.
        findViewById<ImageView>(R.id.closeCameraImageView)?.setOnClickListener {
            mPresenter.onCloseCameraView()
        }
    }

    /* Get OpenFrom from the intent extras */
    private fun restoreIntent() {
        // A missing extras bundle leaves mOpenFrom as "", and a missing key also yields "".
        intent?.extras?.let {
            it.getString(EXTRA_OPEN_FROM, "").let { openFromStr ->
                mOpenFrom = openFromStr
            }
        }
    }

    /* Initial Presenter */
    private fun initPresenter() {
        mPresenter = MainScanPresenter(this)
    }

    companion object {
        /**
         * Key that callers must use when putting the open-from value into the starting intent.
         */
        const val EXTRA_OPEN_FROM = "extraOpenFrom"
    }


}
