package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.local.preference.model.AppFlyerModel

import io.reactivex.Completable

/**
 * Saves the given AppFlyerModel; the result type is Completable.
 */
interface SaveAppFlyerUseCase {
    fun execute(appFlyerModel: AppFlyerModel): Completable
}
