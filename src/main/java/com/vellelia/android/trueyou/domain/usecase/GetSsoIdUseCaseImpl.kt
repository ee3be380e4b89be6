/*
 * Reads the stored profile from local preferences and emits only its ssoId. Errors from getProfile
 * pass through unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import io.reactivex.Single

class GetSsoIdUseCaseImpl(private val profileLocalRepository: ProfileLocalRepository)
    : GetSsoIdUseCase {

    override fun execute(): Single<String> {
        return profileLocalRepository.getProfile().map {
            it.ssoId
        }
    }

}
