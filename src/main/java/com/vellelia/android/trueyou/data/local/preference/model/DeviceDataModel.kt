package com.vellelia.android.trueyou.data.local.preference.model

/**
 * Stored as JSON; deviceId is "" until the device id is saved.
 */
data class DeviceDataModel(
    var deviceId: String = ""
)
