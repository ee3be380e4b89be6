/*
 * Loads the user info for the access token and emits its isTrue flag, passing any load error
 * through.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

class IsTrueUserUseCaseImpl(private val getUserInfoUseCase: GetUserInfoUseCase) : IsTrueUserUseCase {

    override fun execute(accessToken: String): Single<Boolean> {
        return getUserInfoUseCase.execute(accessToken).map { it.isTrue }
    }
}
