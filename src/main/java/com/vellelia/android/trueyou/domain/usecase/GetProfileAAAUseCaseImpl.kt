/*
 * Reads the profile from the local preference repository and converts it with applyToUse. Because
 * Single.map passes errors through, repository failures reach the caller unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import com.vellelia.android.trueyou.domain.model.ProfileAAAModel
import com.vellelia.android.trueyou.utils.extension.applyToUse
import io.reactivex.Single

class GetProfileAAAUseCaseImpl(private val profileLocalRepository: ProfileLocalRepository) : GetProfileAAAUseCase {
    override fun execute(): Single<ProfileAAAModel> {
        return profileLocalRepository.getProfile().map {
            it.applyToUse()
        }
    }

}
