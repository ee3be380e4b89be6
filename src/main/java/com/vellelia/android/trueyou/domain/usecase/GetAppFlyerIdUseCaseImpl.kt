package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository
import io.reactivex.Observable

class GetAppFlyerIdUseCaseImpl(private val appFlyerLocalRepository: AppFlyerLocalRepository) : GetAppFlyerIdUseCase {

    override fun execute(): Observable<String> {
        // Only the id field is exposed; the rest of the stored record is dropped.
        return appFlyerLocalRepository.getAppFlyer().map { it.appFlyerId }
    }
}
