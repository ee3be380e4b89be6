/*
 * Registers the device's FCM token with the notification API for a logged-in user. The current
 * language and the FCM token are fetched together and combined into one pair. The pair is then
 * sent with the caller's access token and device details. The response is discarded, so callers
 * see only completion or error.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class SetFCMTokenUserLoginUseCaseImpl constructor(
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getFCMTokenUseCase: GetFCMTokenUseCase,
    private val notificationApiRepository: NotificationApiRepository
) : SetFCMTokenUserLoginUseCase {

    override fun execute(
        accessTokenToken: String,
        appVersion: String,
        packageName: String,
        osVersionCode: Int,
        deviceCode: String,
        deviceID: String
    ): Completable {
        // zip waits for both Singles, and if either fails the request is never sent. The pair is
        // ordered (token, language), the reverse of the zip order. The language value is
        // upper-cased, so "th" is sent as "TH".
        return Single.zip(
            getCurrentLanguageUseCase.execute(),
            getFCMTokenUseCase.execute(),
            BiFunction { mCurrentLanguage, fcmToken ->
                Pair(fcmToken, mCurrentLanguage.mValue)
            }).flatMapCompletable { pair ->
            notificationApiRepository.setTokenUserLogin(
                accessToken = accessTokenToken,
                fcmToken = pair.first,
                appVersion = appVersion,
                os = packageName,
                osVersionCode = osVersionCode.toString(),
                deviceCode = deviceCode,
                deviceID = deviceID,
                mLanguage = pair.second.toUpperCase(),
                isEnabled = true
            ).ignoreElement()
        }
    }

}
