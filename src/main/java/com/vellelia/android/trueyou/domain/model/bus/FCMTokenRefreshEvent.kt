/*
 * Event that carries a refreshed FCM token, empty by default.
 */
package com.vellelia.android.trueyou.domain.model.bus

data class FCMTokenRefreshEvent(
    var fcmToken: String = ""
)
