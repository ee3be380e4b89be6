/*
 * Contract for emitting a device identifier string once per subscription.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetDeviceIdUseCase {
	fun execute(): Single<String>
}
