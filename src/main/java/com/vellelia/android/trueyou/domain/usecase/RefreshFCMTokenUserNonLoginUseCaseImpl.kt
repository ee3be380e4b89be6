/*
 * Registers an FCM token for a user who is not logged in. The current language and a token from
 * getApim3CMPTokenUseCase are fetched together, then sent with the device details to the
 * notification repository, which reports only completion or error.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository

import io.reactivex.Completable
import io.reactivex.functions.BiFunction
import io.reactivex.Single

class RefreshFCMTokenUserNonLoginUseCaseImpl(
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val notificationApiRepository: NotificationApiRepository,
    private val getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase) : RefreshFCMTokenUserNonLoginUseCase {
    override fun execute(fcmToken: String, appVersion: String, packageName: String, osVersionCode: Int, deviceCode: String, deviceID: String): Completable {
        // If either source fails, zip fails and no registration request is sent.
        return Single.zip(getCurrentLanguageUseCase.execute(), getApim3CMPTokenUseCase.execute(),
                BiFunction<LanguageType, String, Pair<String,LanguageType>> { t1, t2 ->
                    Pair(t2,t1)
                }).flatMapCompletable {
                    // first is the fetched token and second is the language, whose value is
                    // upper-cased before sending.
                    notificationApiRepository.setTokenUserNonLogin(it.first,fcmToken, appVersion, packageName,
                            osVersionCode.toString(), deviceCode, deviceID,it.second.mValue.toUpperCase(),true).ignoreElement()
        }
    }
}
