package com.vellelia.android.trueyou.domain.usecase

import h.b.u

class IsTrueUserUseCaseImpl(private val getUserInfoUseCase: GetUserInfoUseCase) : IsTrueUserUseCase {

    /**
     * Fetches full user info on every call and keeps only isTrue.
     */
    override fun execute(accessToken: String): u<Boolean> {
        return getUserInfoUseCase.execute(accessToken).r { it.isTrue }
    }
}
