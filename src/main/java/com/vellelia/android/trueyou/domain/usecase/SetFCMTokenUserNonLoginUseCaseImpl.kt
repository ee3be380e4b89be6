/*
 * Registers the device's FCM token for a user who is not logged in. Instead of a caller-supplied
 * access token, it authenticates with a token from GetApim3CMPTokenUseCase. Three lookups are
 * therefore zipped before the API call, and the response is dropped to leave a Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3

class SetFCMTokenUserNonLoginUseCaseImpl constructor(
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getFCMTokenUseCase: GetFCMTokenUseCase,
    private val notificationApiRepository: NotificationApiRepository,
    private val getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase
) : SetFCMTokenUserNonLoginUseCase {

    override fun execute(
        appVersion: String,
        packageName: String,
        osVersionCode: Int,
        deviceCode: String,
        deviceID: String
    ): Completable {
        // All three Singles must succeed before the call is made, and any error ends the chain.
        // The Triple holds (API token, FCM token, language). Its language is upper-cased, and the
        // subscription is always sent with isEnabled set to true.
        return Single.zip(
            getCurrentLanguageUseCase.execute(),
            getFCMTokenUseCase.execute(),
            getApim3CMPTokenUseCase.execute(),
            Function3 { mLanguage, fcmToken, apimToken ->
                Triple(apimToken, fcmToken, mLanguage.mValue)
            }
        ).flatMapCompletable { triple ->
            notificationApiRepository.setTokenUserNonLogin(
                apiToken = triple.first,
                fcmToken = triple.second,
                appVersion = appVersion,
                os = packageName,
                osVersionCode = osVersionCode.toString(),
                deviceCode = deviceCode,
                deviceID = deviceID,
                mLanguage = triple.third.toUpperCase(),
                isEnabled = true
            ).ignoreElement()
        }
    }
}
