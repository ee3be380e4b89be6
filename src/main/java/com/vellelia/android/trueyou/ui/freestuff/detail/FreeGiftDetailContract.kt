/*
 * Defines the two sides of the free gift detail screen. The presenter receives user actions and
 * data results, then decides what happens. The view carries out each rendering, observing,
 * analytics and navigation step it is told to do. Control flows from the view into PresenterInf,
 * which calls back into ViewInf.
 */
package com.vellelia.android.trueyou.ui.freestuff.detail

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.UserProfileModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel

import java.text.SimpleDateFormat
import java.util.Date

interface FreeGiftDetailContract {

    interface ViewInf {
        fun openLoginView()
        fun goBack()
        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun hidePhoneBox()
        fun initialView()
        fun renderPhoneBox(phone: String)
        fun renderFreeGiftBanner(imageUrl: String)
        /**
         * The presenter passes the same format it uses for its today check, so the title and that
         * check read the start date the same way.
         */
        fun renderFreeGiftTitle(startDate: Date, sdf: SimpleDateFormat)
        /**
         * text is an Android string resource id, such as R.string.txt_free_gift_join_now, not
         * literal text.
         */
        fun setTextJoinButton(text: Int)
        fun observeJoinFreeGift(uid: String)
        fun observeUserProfile()
        fun renderCondition(condition: String)
        fun observeLoading()
        fun observeError()
        fun showJoinButton()
        fun hideJoinButton()
        fun checkConsent()
        fun hideTitle()
        fun showTitle()
        /**
         * colorRes is a color resource id; the presenter passes R.color.steel for gifts that can
         * no longer be joined.
         */
        fun changeColorTitle(colorRes: Int)
        fun renderFreeGiftDetail(freeGiftDetail: String)
        fun showLoading()
        fun dismissLoading()
        fun showPhoneBox()
    }

    /**
     * Methods that depend on login get the state as an isLogin argument, so the presenter keeps no
     * login flag of its own.
     */
    interface PresenterInf {
        fun loginFail()
        fun onBackClicked()
        fun onConsentAccepted()
        fun initial(freeGiftModel: FreeGiftModel?, openFrom : String)
        fun onJoinClicked(isLogin: Boolean)
        fun checkDetail(isLogin: Boolean, freeGiftModel: FreeGiftModel?)
        fun checkLoggedIn(isLogin: Boolean)
        fun checkDataProfile(userProfileModel: UserProfileModel?)
        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)
        fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent)
        fun onJoinSuccess()
    }

}
