/*
 * Passes the Apim3CMP token straight from the local preference repository, with no mapping or
 * fallback, so its value and errors reach callers unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository
import io.reactivex.Single

class GetApim3CMPTokenUseCaseImpl(
    private val apim3CMPTokenLocalRepository: Apim3CMPTokenLocalRepository
) : GetApim3CMPTokenUseCase {

    override fun execute(): Single<String> {
        return apim3CMPTokenLocalRepository.getApim3CMPToken()
    }
}
