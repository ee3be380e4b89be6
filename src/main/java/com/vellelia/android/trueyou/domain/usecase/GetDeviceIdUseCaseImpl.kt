package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository
import h.b.u

class GetDeviceIdUseCaseImpl(private val deviceDataLocalRepository: DeviceDataLocalRepository) : GetDeviceIdUseCase {

	/**
	 * Takes only the deviceId field of the stored device data; other fields are dropped.
	 */
	override fun execute(): u<String> {
		return deviceDataLocalRepository
				.getDeviceData()
				.r { it.deviceId }
	}
}
