/*
 * Reads the stored app config, sets isSetFCMToken to false on that object and saves it back. The
 * save runs only after the read succeeds, so a read error skips the save.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository
import io.reactivex.Completable

class SetDisableFCMTokenUseCaseImpl(private val appConfigLocalRepository: AppConfigLocalRepository) : SetDisableFCMTokenUseCase {

    override fun execute(): Completable {
        return appConfigLocalRepository
                .getAppConfig()
                .flatMapCompletable { appConfig ->
                    appConfig.isSetFCMToken = false
                    appConfigLocalRepository.saveAppConfig(appConfig)
                }
    }

}
