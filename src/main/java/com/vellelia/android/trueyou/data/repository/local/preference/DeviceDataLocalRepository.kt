/*
 * Contract to persist one DeviceDataModel and read it back as an Rx Single.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.data.local.preference.model.DeviceDataModel
import io.reactivex.Completable
import io.reactivex.Single

interface DeviceDataLocalRepository {
    fun saveDeviceData(model: DeviceDataModel): Completable

    fun getDeviceData(): Single<DeviceDataModel>
}
