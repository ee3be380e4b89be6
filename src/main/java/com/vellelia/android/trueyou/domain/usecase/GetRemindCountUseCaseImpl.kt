/*
 * Returns the reminder count by passing the call straight to the local NPS preference repository,
 * with no mapping or error handling.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import io.reactivex.Single

class GetRemindCountUseCaseImpl(private val npsLocalRepository: NPSLocalRepository)
    : GetRemindCountUseCase {

    override fun execute()
            : Single<Int> {
        return npsLocalRepository.getRemindCount()
    }

}
