package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import h.b.u

class IsActiveNPSUseCaseImpl(private val npsLocalRepository: NPSLocalRepository) : IsActiveNPSUseCase {

    /**
     * Returns the repository result as is, with no mapping or default.
     */
    override fun execute(): u<Boolean> {
        return npsLocalRepository.isActiveNPS()
    }

}
