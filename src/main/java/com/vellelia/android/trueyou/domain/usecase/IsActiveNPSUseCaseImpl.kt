/*
 * Answers whether NPS is active by returning the local repository's Single as is, with no mapping
 * or scheduler.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import io.reactivex.Single

class IsActiveNPSUseCaseImpl(private val npsLocalRepository: NPSLocalRepository) : IsActiveNPSUseCase {

    override fun execute(): Single<Boolean> {
        return npsLocalRepository.isActiveNPS()
    }

}
