/*
 * Loads the stored AppFlyer record from local preferences and emits only its appFlyerId field to
 * subscribers.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository
import io.reactivex.Single

class GetAppFlyerIdUseCaseImpl(private val appFlyerLocalRepository: AppFlyerLocalRepository) : GetAppFlyerIdUseCase {

    override fun execute(): Single<String> {
        return appFlyerLocalRepository.getAppFlyer().map { it.appFlyerId }
    }
}
