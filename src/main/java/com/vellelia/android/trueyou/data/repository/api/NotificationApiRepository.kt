package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.notification.NotificationResponse
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationApiRepository {
    /**
     * The login variant takes the user access token. The non-login variant takes the APIM token
     * (apiToken), and all other arguments are the same.
     */
    fun setTokenUserLogin(accessToken: String, fcmToken: String, appVersion: String, os: String, osVersionCode: String, deviceCode: String, deviceID: String, mLanguage: String, isEnabled: Boolean): Single<NotificationResponse>

    fun setTokenUserNonLogin(apiToken: String, fcmToken: String, appVersion: String, os: String, osVersionCode: String, deviceCode: String, deviceID: String, mLanguage: String, isEnabled: Boolean): Single<NotificationResponse>

    fun sendCTR(apimToken : String, messageId: String):Completable
}
