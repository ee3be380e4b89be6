/*
 * Registers a push token for a logged-in or anonymous user and reports a message id through
 * Dmp3CMPBackEndApiService. Both registration methods build the same NotificationRequest with
 * APP_ID from NotificationApiRepositoryKt.kt and differ only in the endpoint and token passed. No
 * state is kept between calls.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.Dmp3CMPBackEndApiService
import com.vellelia.android.trueyou.api.request.NotificationCRTRequest
import com.vellelia.android.trueyou.api.request.NotificationRequest
import com.vellelia.android.trueyou.api.response.notification.NotificationResponse
import io.reactivex.Completable
import io.reactivex.Single

class NotificationApiRepositoryImpl(private val remoteSource: Dmp3CMPBackEndApiService) : NotificationApiRepository {

    /**
     * The Completable carries only success or error; messageId is the only field in the request
     * body.
     */
    override  fun sendCTR(apimToken : String, messageId: String):Completable {
       return remoteSource.postNotificationCRT(apimToken, NotificationCRTRequest(messageId))
    }

    /**
     * NotificationRequest is built positionally and six of its arguments are Strings, so a
     * reordering still compiles.
     */
    override fun setTokenUserLogin(accessToken: String, fcmToken: String, appVersion: String, os: String, osVersionCode: String, deviceCode: String, deviceID: String, mLanguage: String, isEnabled: Boolean): Single<NotificationResponse> =
            remoteSource.postNotificationUserLogin(accessToken, NotificationRequest(fcmToken, APP_ID, appVersion, os, osVersionCode, deviceCode, deviceID, mLanguage, isEnabled))


    /**
     * Uses the same argument order into NotificationRequest as setTokenUserLogin, so a change to
     * one constructor call must be repeated here.
     */
    override fun setTokenUserNonLogin(apiToken: String, fcmToken: String, appVersion: String, os: String, osVersionCode: String, deviceCode: String, deviceID: String, mLanguage: String, isEnabled: Boolean): Single<NotificationResponse> =
            remoteSource.postNotificationUserNonLogin(apiToken, NotificationRequest(fcmToken, APP_ID, appVersion, os, osVersionCode, deviceCode, deviceID, mLanguage, isEnabled))

}
