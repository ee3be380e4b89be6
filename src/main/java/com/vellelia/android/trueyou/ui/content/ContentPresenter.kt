/*
 * Turns the activity's inputs into view calls without keeping any state of its own. A content type
 * number is mapped to a destination, or to closing the screen. Login, logout and token refresh
 * results are mapped to the login or non-login FCM call on the view.
 */
package com.vellelia.android.trueyou.ui.content

import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel

class ContentPresenter(var view: ContentContract.View): ContentContract.Presenter {

    override fun checkDataUserLogout(isLogoutSuccess: Boolean?, isLogin: Boolean) {
        // A null or false result makes no FCM call at all.
        if (isLogoutSuccess==true) {
            if (isLogin){
                view.setFCMUserLogin()
            }else {
                view.setFCMUserNonLogin()
            }
        }
    }

    override fun checkSetFCMPushNotification(isUserLogin: Boolean) {
        if (isUserLogin){
            view.setFCMUserLogin()
        }else{
            view.setFCMUserNonLogin()
        }
    }

    override fun checkFCMTokenRefresh(fcmToken: String?, isUserLogin: Boolean) {

        // Null and empty tokens are both ignored, so no refresh call goes out without a token.
        fcmToken?.let {
            if (it.isNotEmpty()) {
                if (isUserLogin) {
                    view.setRefreshFCMUserLogin(it)
                } else {
                    view.setRefreshFCMUserNonLogin(it)
                }
            }
        }

    }
    override fun setupContentView(contentType: Int, paramContentModel: ParamContentModel?) {
        if (contentType == 0) {
            view.clearContent()
        } else {
            // tranValueOf returns null for numbers with no matching destination, and that case
            // also falls back to clearContent.
            val openEnum = OpenDestinationType.tranValueOf(contentType)
            openEnum?.let{
                // With a model, the destination opens with parameters; with a null model,
                // renderContentView opens it without them.
                paramContentModel?.let{
                    view.renderContentViewWithParamContent(openEnum, it)
                }?:view.renderContentView(openEnum)
            }?: view.clearContent()
        }
    }
}
