/*
 * Declares the view and presenter contract for the about-app screen. The presenter takes user
 * clicks and loaded data, and the view carries out the resulting actions, such as opening links,
 * calls, the store, sharing and analytics.
 */
package com.vellelia.android.trueyou.ui.aboutapp

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.AboutAppModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel

interface AboutAppContract {


    interface ViewInf {
        fun observeError()

        fun setVersionName()
        fun observeAboutApp()
        fun openLine(idLine: String)
        fun openCallPhone(phoneNumber: String)
        fun openRatingOnStore()
        fun openShareToFriends(text: String)
        fun openTrueYouWebsite(url : String)
        fun openPolicy(articleId : String)
        fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun openFacebookWeb(idFacebook: String)
        fun openFacebookApp(idFacebook: String)
        fun closeAboutPage()
    }

    interface PresenterInf {

        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)
        /**
         * openFrom has a default, so callers may leave it out.
         */
        fun initial(openFrom : String = "")
        fun checkAboutAppModel(aboutAppModel: AboutAppModel?)
        fun onLineClicked()
        fun onCallPhoneClicked()
        fun onPlayStoreClicked()
        fun onShareToFriendsClicked()
        fun onPolicyClicked()
        /**
         * Takes whether the Facebook app is installed; the view offers both an app way and a web
         * way to open Facebook.
         */
        fun checkOpenFacebook(isFacebookAppInstalled: Boolean)
        fun onBackClicked()
        fun onTrueYouWebsiteClicked()
    }

}
