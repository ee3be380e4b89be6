/*
 * Delegates profile removal straight to the local profile repository and returns its Completable
 * unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import io.reactivex.Completable

class ClearProfileUseCaseImpl(private val profileLocalRepository: ProfileLocalRepository) : ClearProfileUseCase {

    override fun execute(): Completable =
            profileLocalRepository.clearProfile()
}
