/*
 * Turns Firebase Cloud Messaging callbacks into app actions. An incoming message has its data map
 * converted by NotificationModel.mapDataPayLoad and shown through MessageNotification. A new
 * registration token is posted to the BusManager queue as an FCMTokenRefreshEvent.
 */
package com.vellelia.android.trueyou.firebase

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.domain.model.bus.FCMTokenRefreshEvent
import com.vellelia.android.trueyou.model.NotificationModel
import com.vellelia.android.trueyou.ui.notification.MessageNotification

@SuppressLint("Registered")
class FCMService : FirebaseMessagingService() {

    private fun sendNotification(dataPayload: MutableMap<String, String>) {
        MessageNotification.notify(this,
            NotificationModel().mapDataPayLoad(dataPayload))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only the key-value data map is passed on, so any notification section of the message
        // never reaches the shown notification.
        val dataPayload = remoteMessage.data
        sendNotification(dataPayload)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Blank tokens are dropped, so bus subscribers only get a non-empty token.
        if (token.isNotEmpty())
            BusManager.getInstance().postQueue(FCMTokenRefreshEvent(token))
    }
}
