/*
 * Reads the stored app config and emits only its isSetFCMToken flag. An error from the config read
 * reaches the subscriber unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository
import io.reactivex.Single

class IsSetFCMTokenUseCaseImpl(private val appConfigLocalRepository: AppConfigLocalRepository) : IsSetFCMTokenUseCase {

    override fun execute(): Single<Boolean> {
        return appConfigLocalRepository.getAppConfig()
                .map {
                    it.isSetFCMToken
                }
    }
}
