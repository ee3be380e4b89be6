/*
 * Decides what each tap on the about-app page opens and reports screen analytics. It keeps the
 * latest about-app model delivered through the view's observers and reads links and ids from it on
 * each click; initial must run first so openFrom is set and the observers exist.
 */
package com.vellelia.android.trueyou.ui.aboutapp

import com.vellelia.android.trueyou.domain.model.AboutAppModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel

class AboutAppPresenter(var view: AboutAppContract.ViewInf) : AboutAppContract.PresenterInf {

    private var openFrom: String = ""
    /**
     * Default model used until data arrives, so early taps get its default fields.
     */
    private var mAppModel: AboutAppModel = AboutAppModel()

    override fun initial(openFrom: String) {
        this.openFrom = openFrom
        view.observeError()
        view.observeAboutApp()
        view.setVersionName()
    }

    override fun onShareToFriendsClicked() {
        view.openShareToFriends(mAppModel.shareLink)
    }

    override fun onTrueYouWebsiteClicked() {
        view.openTrueYouWebsite(mAppModel.trueyouLink)
    }

    override fun onPlayStoreClicked() {
        view.openRatingOnStore()
    }

    override fun onPolicyClicked() {
        view.openPolicy(mAppModel.policyId)
    }

    override fun onLineClicked() {
        view.openLine(mAppModel.lineLink)
    }

    override fun onCallPhoneClicked() {
        view.openCallPhone(mAppModel.callCenterNumber)
    }

    override fun onBackClicked() {
        view.closeAboutPage()
    }

    override fun checkOpenFacebook(isFacebookAppInstalled: Boolean) {
        if (isFacebookAppInstalled) {
            view.openFacebookApp(mAppModel.facebookLink)
        } else {
            view.openFacebookWeb(mAppModel.facebookLink)
        }
    }

    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        // A null error or error code gives an empty status.
        val status = errorResponseModel?.errorCode?.mValue ?: ""
        sendDataAnalyticsView(status)
    }

    override fun checkAboutAppModel(aboutAppModel: AboutAppModel?) {
        // A null model keeps the previous one, yet the view is still reported with status 200.
        aboutAppModel?.let {
            mAppModel = aboutAppModel
        }
        sendDataAnalyticsView("200")
    }

    private fun sendDataAnalyticsView(status: String) {
        // Each report sends the screen name about and a view event carrying the status and
        // openFrom.
        val readViewModel = ReadViewModel(status = status, referringUrl = openFrom)
        view.apply {
            sendAnalyticsTrackScreen("about")
            sendAnalyticTrackEvent("view", readViewModel.toBundle())
        }
    }
}
