package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import h.b.u

/**
 * Reads the remind count from the local NPS preference repository only.
 */
class GetRemindCountUseCaseImpl(private val npsLocalRepository: NPSLocalRepository)
    : GetRemindCountUseCase {

    override fun execute()
            : u<Int> {
        return npsLocalRepository.getRemindCount()
    }

}
