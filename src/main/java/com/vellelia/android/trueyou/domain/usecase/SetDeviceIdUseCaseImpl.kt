/*
 * Wraps the given device id in a DeviceDataModel and passes it to the local device-data
 * repository, returning its save Completable directly so save errors reach the caller.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.local.preference.model.DeviceDataModel
import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository
import io.reactivex.Completable

class SetDeviceIdUseCaseImpl(private val deviceDataLocalRepository: DeviceDataLocalRepository) : SetDeviceIdUseCase {
    override fun execute(deviceId: String): Completable {
        val deviceDataModel = DeviceDataModel(deviceId)
        return deviceDataLocalRepository.saveDeviceData(deviceDataModel)
    }
}
