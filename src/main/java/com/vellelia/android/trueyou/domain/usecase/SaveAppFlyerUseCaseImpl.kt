/*
 * Passes an AppFlyerModel straight to the local AppFlyer repository and returns its Completable,
 * adding no logic of its own.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.local.preference.model.AppFlyerModel
import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository

import io.reactivex.Completable

class SaveAppFlyerUseCaseImpl(private val appFlyerLocalRepository: AppFlyerLocalRepository) : SaveAppFlyerUseCase {
    override fun execute(appFlyerModel: AppFlyerModel): Completable {
        return appFlyerLocalRepository.saveAppFlyer(appFlyerModel)
    }
}
