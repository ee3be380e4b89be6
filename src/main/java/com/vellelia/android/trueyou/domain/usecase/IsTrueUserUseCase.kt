package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

/**
 * Answers whether the user behind the access token is a True user.
 */
interface IsTrueUserUseCase {
    /**
     * @return [Single] true if user is true user.
     */
    fun execute(accessToken: String): Single<Boolean>
}
