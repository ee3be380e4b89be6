package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import h.b.u

class GetRedeemCountUseCaseImpl(private val npsLocalRepository: NPSLocalRepository) : GetRedeemCountUseCase {

    override fun execute(): u<Int> {

        // Passed through from the repository with no mapping or default value.
        return npsLocalRepository.getRedeemCount()
    }
}
