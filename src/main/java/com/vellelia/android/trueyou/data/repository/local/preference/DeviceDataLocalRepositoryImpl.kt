/*
 * Stores the DeviceDataModel as one Gson JSON string under PREF_DEVICE and parses it back, both at
 * call time rather than on subscription.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.google.gson.Gson
import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import com.vellelia.android.trueyou.data.local.preference.model.DeviceDataModel
import io.reactivex.Completable
import io.reactivex.Single

class DeviceDataLocalRepositoryImpl(private val sharedPref: SharedPreference) : DeviceDataLocalRepository {
    override fun saveDeviceData(data: DeviceDataModel): Completable {
        sharedPref.put(PREF_DEVICE, Gson().toJson(data))
        return Completable.complete()
    }

    override fun getDeviceData(): Single<DeviceDataModel> {
        val gson = Gson()
        val json: String? = sharedPref.get(PREF_DEVICE)
        // A missing entry parses to null and yields a default DeviceDataModel(); malformed JSON
        // throws from fromJson directly to the caller.
        val value: DeviceDataModel? = gson.fromJson(json ?: "", DeviceDataModel::class.java)
        return Single.just(value ?: DeviceDataModel())
    }
}
