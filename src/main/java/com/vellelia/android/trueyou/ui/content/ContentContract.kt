/*
 * Defines the two-way contract between the content screen and its presenter. The presenter decides
 * what to open and which FCM registration to make, and the view carries it out. The view holds the
 * platform context and the access token; the presenter holds no state beyond its view reference.
 */
package com.vellelia.android.trueyou.ui.content

import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel

interface ContentContract {
    interface View {
        fun clearContent()

        fun renderContentView(content: OpenDestinationType)
        fun renderContentViewWithParamContent(content: OpenDestinationType, paramContentModel: ParamContentModel)

        fun setFCMUserLogin()

        fun setFCMUserNonLogin()

        fun setRefreshFCMUserLogin(fcmToken: String)

        fun setRefreshFCMUserNonLogin(fcmToken: String)
    }

    interface Presenter {

        /**
         * A contentType of 0 or an unknown value closes the screen; a null model opens the
         * destination without parameters.
         */
        fun setupContentView(contentType: Int, paramContentModel: ParamContentModel?)

        fun checkDataUserLogout(isLogoutSuccess: Boolean?, isLogin: Boolean)

        fun checkSetFCMPushNotification(isUserLogin: Boolean)

        fun checkFCMTokenRefresh(fcmToken: String?, isUserLogin: Boolean)

    }
}
