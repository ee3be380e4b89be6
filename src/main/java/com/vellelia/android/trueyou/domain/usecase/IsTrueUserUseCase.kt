package com.vellelia.android.trueyou.domain.usecase

import h.b.u

/**
 * Answers whether the user behind the access token is a True user.
 */
interface IsTrueUserUseCase {
    /**
     * @return [u] true if user is true user.
     */
    fun execute(accessToken: String): u<Boolean>
}
