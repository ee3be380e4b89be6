package com.vellelia.android.trueyou.domain.usecase

import h.b.u

/**
 * Gives the device id kept in the local device data.
 */
interface GetDeviceIdUseCase {
	fun execute(): u<String>
}
