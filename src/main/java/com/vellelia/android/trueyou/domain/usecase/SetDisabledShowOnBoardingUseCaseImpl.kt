/*
 * Reads the app config, clears isShowOnBoarding and saves that same object back in one chain, so
 * the other fields keep the values just read. A failed read skips the save.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository
import io.reactivex.Completable

class SetDisabledShowOnBoardingUseCaseImpl(private val appConfigLocalRepository: AppConfigLocalRepository) : SetDisabledShowOnBoardingUseCase {

    override fun execute(): Completable {
        return appConfigLocalRepository
                .getAppConfig()
                .flatMapCompletable { appConfig ->
                    appConfig.isShowOnBoarding = false
                    appConfigLocalRepository.saveAppConfig(appConfig)
                }
    }

}
