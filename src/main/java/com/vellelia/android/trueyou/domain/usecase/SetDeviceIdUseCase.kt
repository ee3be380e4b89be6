/*
 * Contract for storing a device id, completing once the save finishes.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface SetDeviceIdUseCase {
    fun execute(deviceId: String): Completable
}
