/*
 * Builds one popup config from two remote configs and the current time, with maintenance taking
 * priority over announcement. The inner zip pairs the maintenance and announce responses, and the
 * outer zip adds the time, so it.first.first is maintenance, it.first.second is announce and
 * it.second is the time. If any of the three sources fails, the whole Single fails.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.remoteconfig.AnnouncePopupFirebaseRepository
import com.vellelia.android.trueyou.domain.model.AnnouncePopupConfigModel
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class GetAnnouncePopupConfigUseCaseImpl(
        private val announcePopupFirebaseRepository: AnnouncePopupFirebaseRepository,
        private val getCurrentTimeUseCase: GetCurrentTimeUseCase
) : GetAnnouncePopupConfigUseCase {

    override fun execute(appVersionName: String): Single<AnnouncePopupConfigModel> {
        return Singles.zip(
                Singles.zip(
                        announcePopupFirebaseRepository.getMaintenancePopupConfig(),
                        announcePopupFirebaseRepository.getAnnouncePopupConfig()),
                getCurrentTimeUseCase.execute())
                .map {
                    // Only the maintenance mapping receives the current time.
                    val maintenanceConfig = AnnouncePopupConfigModel.fromMaintenancePopupResponse(it.first.first, appVersionName, it.second)
                    val announcementConfig = AnnouncePopupConfigModel.fromAnnouncePopupResponse(it.first.second, appVersionName)

                    // An active maintenance config always wins; otherwise the announcement config
                    // is returned whatever its own state.
                    if (maintenanceConfig.isActive) {
                        maintenanceConfig
                    } else {
                        announcementConfig
                    }
                }
    }
}
