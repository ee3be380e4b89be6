/*
 * Delegates to the NPS local repository, setting its active flag to false and returning that
 * Completable unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import io.reactivex.Completable

class SetDisableNPSUseCaseImpl(private val npsLocalRepository: NPSLocalRepository) : SetDisableNPSUseCase {

    override fun execute(): Completable {
        return npsLocalRepository.setActiveNPS(false)
    }

}
