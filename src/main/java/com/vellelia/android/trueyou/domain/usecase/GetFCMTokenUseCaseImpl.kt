/*
 * Implements GetFCMTokenUseCase by delegating straight to FCMRepository.getFCMToken. It adds no
 * mapping, caching or error handling of its own.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.FCMRepository
import io.reactivex.Single

class GetFCMTokenUseCaseImpl(
    private val fcmRepository: FCMRepository
) : GetFCMTokenUseCase {
    override fun execute(): Single<String> {
        return fcmRepository.getFCMToken()
    }
}
