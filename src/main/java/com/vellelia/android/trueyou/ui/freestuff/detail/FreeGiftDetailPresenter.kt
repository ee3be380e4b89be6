/*
 * Turns the gift, login state, profile and join results of the free gift detail screen into calls
 * on the view. initial stores the referring source and renders the conditions. checkDetail renders
 * the banner and title and decides whether joining stays available. checkLoggedIn asks the view to
 * observe the profile and show the join controls. The uid, openFrom and freeGiftTitle fields are
 * filled by those calls and read later, when joining and when sending analytics, so they are empty
 * unless the filling calls ran first.
 */
package com.vellelia.android.trueyou.ui.freestuff.detail

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.UserProfileModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.DateTimeUtils

import java.text.SimpleDateFormat

class FreeGiftDetailPresenter(
    var view: FreeGiftDetailContract.ViewInf
) : FreeGiftDetailContract.PresenterInf {

    /**
     * Account phone from the profile; it stays empty until checkDataProfile gets a non-null
     * loginByAccount, and it is what onConsentAccepted hands to the join.
     */
    private var uid = ""
    private var openFrom = ""
    private var freeGiftTitle = ""

    @SuppressLint("SimpleDateFormat")
    override fun checkDetail(isLogin: Boolean, freeGiftModel: FreeGiftModel?) {
        // One format instance drives both the title rendering and the today check below.
        val sdf = SimpleDateFormat("dd MMM yyyy")
        freeGiftModel?.let {
            freeGiftTitle = it.title
            view.renderFreeGiftBanner(it.imageInfo.thumbnail)
            view.renderFreeGiftTitle(it.startDateTime, sdf)
            view.renderFreeGiftDetail(it.title)

            // Only logged-in users keep the phone box; checkLoggedIn is what shows it for them.
            if (!isLogin) {
                view.hidePhoneBox()
            }

            // Only a gift starting today can still be joined
            if (!DateTimeUtils.isToday(sdf, it.startDateTime)) {
                view.hidePhoneBox()
                view.changeColorTitle(R.color.steel)
                view.hideJoinButton()
            }

            // Runs on the main thread 500 ms later. It reads title and openFrom at that moment.
            Handler(Looper.getMainLooper()).postDelayed({
                sendDataAnalyticsView("freegift_detail", "200")
            }, 500)
        }
    }

    override fun initial(freeGiftModel: FreeGiftModel?, openFrom: String) {
        this.openFrom = openFrom
        freeGiftModel?.let {
            view.observeLoading()
            view.observeError()
            view.showLoading()
            view.initialView()
            // Detail, terms and condition are joined into one HTML string by concatString before
            // rendering.
            view.renderCondition(concatString(it.detail, it.termAndCondition, it.condition))
            view.dismissLoading()
        }
    }

    override fun checkDataProfile(userProfileModel: UserProfileModel?) {
        userProfileModel?.let {
            it.loginByAccount?.let { phone ->
                uid = phone
                view.renderPhoneBox(phone)
            }
            // Loading is dismissed for any non-null profile, even without loginByAccount; a null
            // profile leaves the loading indicator as checkLoggedIn set it.
            view.dismissLoading()
        }
    }

    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        // A missing model or error code is reported with an empty status; onJoinSuccess reports
        // the same screen with status 200.
        val errorCode = errorResponseModel?.errorCode?.mValue ?: ""
        sendDataAnalyticsView("freegift_complete", errorCode)
    }

    override fun checkLoggedIn(isLogin: Boolean) {
        if (isLogin) {
            view.showLoading()
            view.observeUserProfile()
            view.showPhoneBox()
            view.setTextJoinButton(R.string.txt_free_gift_join_now)
        }
    }

    override fun onBackClicked() {
        view.goBack()
    }

    override fun onConsentAccepted() {
        view.observeJoinFreeGift(uid)
    }

    override fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        view.sendAnalyticsTrackScreen("freegift_detail")
        val login = LoginEventModel(loginSuccessEvent.ssoId, status = "200")
        view.sendAnalyticsTrackEvent("login", login.toBundle())
    }

    override fun onJoinClicked(isLogin: Boolean) {

        // Logged-in users must pass the consent check first, and the join itself starts from
        // onConsentAccepted; everyone else is sent to login.
        if (isLogin) {
            view.checkConsent()
        } else {
            view.openLoginView()
        }
    }

    override fun onJoinSuccess() {
        sendDataAnalyticsView("freegift_complete", "200")
    }

    override fun loginFail() {

    }

    /**
     * Wraps each part in its own div for HTML rendering; a null part is written as the text null
     * by the string template.
     */
    private fun concatString(detail: String?, termAndCondition: String?, condition: String?): String {
        return "<div>$detail</div><div>$termAndCondition</div><div>$condition</div>"
    }

    /**
     * Builds the view event from the stored fields. For example, after initial with openFrom
     * "home" and checkDetail for a gift titled "Gift A", this sends privilegeName "Gift A",
     * referringUrl "home" and the given status.
     */
    private fun sendDataAnalyticsView(screen: String, status: String) {
        val readViewModel = ReadViewModel(privilegeName = freeGiftTitle, status = status, referringUrl = openFrom)
        view.sendAnalyticsTrackScreen(screen)
        view.sendAnalyticsTrackEvent("view", readViewModel.toBundle())
    }
}
