/*
 * Declares the view and presenter contract for the QR scan screen. The presenter receives
 * lifecycle and dialog events plus raw scan text, and answers through the view's camera, dialog,
 * navigation and analytics calls.
 */
package com.vellelia.android.trueyou.ui.scan.scanqrcode

import android.os.Bundle

interface MainScanContract {
    interface ViewInf {
        fun initCameraView()
        fun initCameraResultCallback()
        fun startCameraView()
        fun pauseCameraView()
        fun showErrorDialogScanResult()
        fun onPressBack()
        fun showDialogConfirmToOtherBrowser(resultUrl: String)
        fun showOtherBrowserView(resultUrl: String)
        fun openWebviewPage(resultUrl: String)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun sendAnalyticsTrackEvent(
            firebaseAnalyticsEventTrack: String,
            bundle: Bundle
        )
    }

    interface PresenterInf {
        fun onInitCamera(openFrom: String)
        fun onStartCameraView()
        fun onPauseCameraView()
        fun onCloseCameraView()
        fun onOpenOtherBrowser()
        fun onContinueToOpenTrueyouWebview()
        /**
         * Receives the decoded QR text as a plain string, without any parsing.
         */
        fun onCheckScanResultData(result: String)
        fun checkSendAnalyticsView()
    }
}
