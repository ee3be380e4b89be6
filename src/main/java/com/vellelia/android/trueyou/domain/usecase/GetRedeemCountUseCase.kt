package com.vellelia.android.trueyou.domain.usecase

import h.b.u

interface GetRedeemCountUseCase {

    /**
     * The implementation returns NPSLocalRepository.getRedeemCount directly.
     */
    fun execute(): u<Int>
}
