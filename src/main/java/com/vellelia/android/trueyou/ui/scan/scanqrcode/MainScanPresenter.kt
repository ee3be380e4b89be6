/*
 * Classifies a scanned QR code string, tells the view what to show, and reports a one-time
 * analytics view event. onInitCamera records where the scan screen was opened from and sets up the
 * camera. onCheckScanResultData then parses each result. Links with the trueyou scheme or the
 * m.trueyou.net or bit.ly host go straight to showOtherBrowserView. Other web addresses are
 * offered for confirmation, and anything else gets an error dialog. The confirmed address is kept
 * in urlResult, which onOpenOtherBrowser and onContinueToOpenTrueyouWebview read later, so those
 * two calls depend on a web-address result having been checked first.
 */
package com.vellelia.android.trueyou.ui.scan.scanqrcode

import android.net.Uri
import android.util.Patterns

import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel

class MainScanPresenter(var view: MainScanContract.ViewInf) : MainScanContract.PresenterInf {

    /**
     * Guards checkSendAnalyticsView so the view event is sent at most once per presenter instance.
     */
    private var isSendAnalyticsView = false
    /**
     * Last web address offered for confirmation; it stays empty until a scan takes the web-address
     * branch.
     */
    private var urlResult = ""
    private val HOST_TRUEYOU_CHECK = "m.trueyou.net"
    private val HOST_BITLY_CHECK = "bit.ly"
    private val SCHEME_HTTP_CHECK = "http://"
    private val SCHEME_HTTPS_CHECK = "https://"
    private var openFrom = ""

    /**
     * Sends the event with the given status and the recorded openFrom as its referring URL, then
     * the qrscan screen name.
     */
    private fun sendDataAnalyticsView(status: String) {
        val readViewModel = ReadViewModel(
                status = status,
                referringUrl = openFrom
        )
        view.sendAnalyticsTrackEvent("view", readViewModel.toBundle())
        view.sendAnalyticsTrackScreen("qrscan")
    }

    override fun checkSendAnalyticsView() {
        if (!isSendAnalyticsView) {
            sendDataAnalyticsView("200")
            isSendAnalyticsView = true
        }
    }

    override fun onCheckScanResultData(result: String) {
        val urlData = Uri.parse(result)
        val host = urlData.host
        val scheme = urlData.scheme

        if (scheme == "trueyou" || host == HOST_TRUEYOU_CHECK || host == HOST_BITLY_CHECK) {
            view.showOtherBrowserView(result)

        } else if (Patterns.WEB_URL.matcher(result).matches()) {
            if (result.startsWith(SCHEME_HTTP_CHECK) || result.startsWith(SCHEME_HTTPS_CHECK)) {
                urlResult = result
                this.view.showDialogConfirmToOtherBrowser(result)
            } else {
                // A web address without a scheme is opened over http
                urlResult = SCHEME_HTTP_CHECK + result
                this.view.showDialogConfirmToOtherBrowser(urlResult)
            }

        } else {
            view.showErrorDialogScanResult()
        }
    }

    override fun onCloseCameraView() {
        view.onPressBack()
    }

    override fun onContinueToOpenTrueyouWebview() {
        view.openWebviewPage(urlResult)
    }

    override fun onInitCamera(openFrom: String) {
        this.openFrom = openFrom
        view.initCameraView()
        view.initCameraResultCallback()
    }

    override fun onOpenOtherBrowser() {
        this.view.showOtherBrowserView(urlResult)
    }

    override fun onPauseCameraView() {
        view.pauseCameraView()
    }

    override fun onStartCameraView() {
        view.startCameraView()
    }
}
