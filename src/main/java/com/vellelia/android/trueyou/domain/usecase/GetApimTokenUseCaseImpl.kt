/*
 * Reads the stored Apim token from local preferences and guarantees callers a non-null String.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository
import io.reactivex.Single

class GetApimTokenUseCaseImpl(
    private val apimTokenLocalRepository: ApimTokenLocalRepository
) : GetApimTokenUseCase {

    override fun execute(): Single<String> {
        // A null stored token makes !! throw inside map, and RxJava delivers that as an error
        // instead of a value.
        return apimTokenLocalRepository.getApimToken().map { it!! }
    }
}
