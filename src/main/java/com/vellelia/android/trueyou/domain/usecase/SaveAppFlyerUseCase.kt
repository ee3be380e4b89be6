package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.local.preference.model.AppFlyerModel

import h.b.b

/**
 * Saves the given AppFlyerModel; the result type is b.
 */
interface SaveAppFlyerUseCase {
    fun execute(appFlyerModel: AppFlyerModel): b
}
