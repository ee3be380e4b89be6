package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository

import h.b.b
import h.b.c0.b as BiFunction
import h.b.u

/**
 * Sends the FCM token for a user who is not logged in, with device details, the current language
 * and a token from getApim3CMPTokenUseCase.
 */
class RefreshFCMTokenUserNonLoginUseCaseImpl(
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val notificationApiRepository: NotificationApiRepository,
    private val getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase) : RefreshFCMTokenUserNonLoginUseCase {
    override fun execute(fcmToken: String, appVersion: String, packageName: String, osVersionCode: Int, deviceCode: String, deviceID: String): b {
        return u.E(getCurrentLanguageUseCase.execute(), getApim3CMPTokenUseCase.execute(),
                BiFunction<LanguageType, String, Pair<String,LanguageType>> { t1, t2 ->
                    Pair(t2,t1)
                }).m {
                    // osVersionCode goes out as a string, the language value is uppercased (e.g.
                    // "th" becomes "TH"), and the last flag is always true.
                    notificationApiRepository.setTokenUserNonLogin(it.first,fcmToken, appVersion, packageName,
                            osVersionCode.toString(), deviceCode, deviceID,it.second.mValue.toUpperCase(),true).p()
        }
    }
}
