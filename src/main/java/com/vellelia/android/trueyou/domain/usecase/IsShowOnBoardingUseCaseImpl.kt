package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository
import h.b.u

class IsShowOnBoardingUseCaseImpl(private val apConfigLocalRepository: AppConfigLocalRepository) : IsShowOnBoardingUseCase {
    /**
     * Reads isShowOnBoarding from the stored app config. Nothing here updates it.
     */
    override fun execute(): u<Boolean> {
        return apConfigLocalRepository.getAppConfig()
                .r {
                    it.isShowOnBoarding
                }
    }
}
