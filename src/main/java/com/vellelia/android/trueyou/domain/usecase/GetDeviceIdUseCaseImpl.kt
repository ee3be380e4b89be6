/*
 * Reads the stored device data and emits only its deviceId field; any error from the repository
 * read passes straight through without a fallback.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository
import io.reactivex.Single

class GetDeviceIdUseCaseImpl(private val deviceDataLocalRepository: DeviceDataLocalRepository) : GetDeviceIdUseCase {

	override fun execute(): Single<String> {
		return deviceDataLocalRepository
				.getDeviceData()
				.map { it.deviceId }
	}
}
