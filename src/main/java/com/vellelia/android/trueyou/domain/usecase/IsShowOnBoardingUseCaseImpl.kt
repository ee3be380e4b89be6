/*
 * Reads the stored app config and emits only its isShowOnBoarding flag. An error from the config
 * read reaches the subscriber unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository
import io.reactivex.Single

class IsShowOnBoardingUseCaseImpl(private val apConfigLocalRepository: AppConfigLocalRepository) : IsShowOnBoardingUseCase {
    override fun execute(): Single<Boolean> {
        return apConfigLocalRepository.getAppConfig()
                .map {
                    it.isShowOnBoarding
                }
    }
}
