/*
 * Fetches the user info for an access token and emits only its thaiId field.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

class GetThaiIdUseCaseImpl(
    private val getUserInfoUseCase: GetUserInfoUseCase
) : GetThaiIdUseCase {

    override fun execute(accessToken: String): Single<String> {
        return getUserInfoUseCase.execute(accessToken).map { userInfo ->
            userInfo.thaiId
        }
    }

}
