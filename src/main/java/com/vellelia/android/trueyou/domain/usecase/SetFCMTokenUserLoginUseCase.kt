package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

/**
 * Use case to subscribe notification topic of user login
 *
 * see [SetFCMTokenUserLoginUseCaseImpl]
 */
interface SetFCMTokenUserLoginUseCase {
    /**
     * The caller supplies the user's access token; the FCM token and language are looked up
     * inside.
     */
    fun execute(
        accessTokenToken: String,
        appVersion: String,
        packageName: String,
        osVersionCode: Int,
        deviceCode: String,
        deviceID: String
    ): Completable
}
