package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

/**
 * Use case to subscribe notification topic of user non login
 *
 * see [SetFCMTokenUserNonLoginUseCaseImpl]
 */
interface SetFCMTokenUserNonLoginUseCase {
    /**
     * Unlike the login variant, this takes no access token. The implementation fetches its own API
     * token instead.
     */
    fun execute(
        appVersion: String,
        packageName: String,
        osVersionCode: Int,
        deviceCode: String,
        deviceID: String
    ): Completable
}
