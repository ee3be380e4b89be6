/*
 * JSON body registering a device token with app, device and language details, each written under
 * its @SerializedName key.
 */
package com.vellelia.android.trueyou.api.request

import com.google.gson.annotations.SerializedName

/**
 * appID and isEnabled are non-null, so they are always sent, defaulting to 0 and true, while null
 * strings are omitted by default.
 */
data class NotificationRequest(
        @SerializedName("token")
        val token: String? = null,

        @SerializedName("appID")
        val appID: Int = 0,

        @SerializedName("appVersion")
        val appVersion: String? = null,

        @SerializedName("packageName")
        val packageName: String? = null,

        @SerializedName("osVersionCode")
        val osVersionCode: String? = null,

        @SerializedName("deviceCode")
        val deviceCode: String? = null,

        @SerializedName("deviceID")
        val deviceID: String? = null,

        @SerializedName("language")
        val language: String? = null,

        @SerializedName("isEnabled")
        val isEnabled: Boolean = true
)
