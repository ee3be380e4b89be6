/*
 * Turns on the NPS flag in local preferences by passing true to the repository and returns the
 * repository's Completable unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import io.reactivex.Completable

class SetEnableNPSUseCaseImpl(private val npsLocalRepository: NPSLocalRepository) :
    SetEnableNPSUseCase {

    override fun execute(): Completable {
        return npsLocalRepository.setActiveNPS(true)
    }


}
