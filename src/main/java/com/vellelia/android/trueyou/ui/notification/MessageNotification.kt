/*
 * Builds and posts a system notification from a NotificationModel; tapping it opens SplashActivity
 * with the model's message id, link and deeplink as extras. notify hands off to
 * defaultNotification, which fills a NotificationCompat builder, registers the channel through
 * setChannel, may swap in a downloaded picture through setImageFromURL and then posts the result.
 * The builder and the channel share one channel id, so both must keep the same value. The image
 * download blocks the calling thread until Glide returns or fails.
 */
package com.vellelia.android.trueyou.ui.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.model.NotificationModel
import com.vellelia.android.trueyou.ui.splash.SplashActivity

object MessageNotification {

    /**
     * This id is passed both to the builder and to NotificationChannel. On Android 8.0 and later,
     * a notification whose channel id has no registered channel is not shown.
     */
    private val CHANNEL_ID: String = "trueyouChannelId"
    private val CHANNEL_NAME: String = "Trueyou"
    /**
     * generateIntent stores the model's values in the SplashActivity intent under these keys.
     */
    const val EXTRA_NOTIFICATION_MESSAGE_ID = "messageID"
    const val EXTRA_NOTIFICATION_OPEN_LINK = "openlink"
    const val EXTRA_NOTIFICATION_DEEP_LINK = "deeplink"

    /**
     * Default Notification
     */
    private fun defaultNotification(
        context: Context,
        dataNotification: NotificationModel
    ) {
        val notificationManager = NotificationManagerCompat.from(context)
        val builderSimple = NotificationCompat.Builder(context, CHANNEL_ID)
        builderSimple.setContentTitle(dataNotification.title)
        builderSimple.setContentText(dataNotification.message)
        builderSimple.setAutoCancel(true)
        builderSimple.setContentIntent(generateIntent(context, dataNotification))
        builderSimple.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_launcher_trueyou_new
            )
        )
        builderSimple.setDefaults(Notification.DEFAULT_VIBRATE)
        builderSimple.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builderSimple.setSmallIcon(R.mipmap.ic_launcher_trueyou_new)
        // The channel must exist before notify is called, or Android 8.0 and later drop the
        // notification.
        setChannel(context)
        context.run {
            // This runs before build, so a loaded picture replaces the launcher large icon set
            // above.
            setImageFromURL(this, dataNotification.image, builderSimple)
        }
        // Converting millis to Int keeps only the low 32 bits, so the id can be negative. Ids that
        // differ between calls make each message a new notification instead of replacing the last
        // one, but two calls in the same millisecond share an id.
        notificationManager.notify(System.currentTimeMillis().toInt(), builderSimple.build())
    }

    private fun generateIntent(
        context: Context,
        dataNotification: NotificationModel
    ): PendingIntent? {
        val intentAction = Intent(context, SplashActivity::class.java)
        intentAction.putExtra(
            EXTRA_NOTIFICATION_MESSAGE_ID,
            dataNotification.messageId
        )
        intentAction.putExtra(
            EXTRA_NOTIFICATION_OPEN_LINK,
            dataNotification.link
        )
        intentAction.putExtra(
            EXTRA_NOTIFICATION_DEEP_LINK,
            dataNotification.deeplink
        )
        // A unique action makes each intent differ under Intent.filterEquals. Every PendingIntent
        // here uses request code 0 and no update flag, so without it a matching one could be
        // reused with an earlier notification's extras.
        intentAction.action = System.currentTimeMillis().toString()
        return PendingIntent.getActivity(context, 0, intentAction, PendingIntent.FLAG_ONE_SHOT)
    }


    private fun setChannel(context: Context) {
        // Channels exist only from API 26; older versions rely on the builder's sound and vibrate
        // defaults. Creating an existing channel id again does not change its importance, lights
        // or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun setImageFromURL(
        context: Context,
        imageUrl: String,
        builder: NotificationCompat.Builder
    ) {
        // An empty URL skips the download and keeps the launcher icon. Glide's get() blocks until
        // a 1024x512 bitmap is loaded. Any failure is thrown before the builder is touched, so the
        // builder stays as it was.
        if (imageUrl.isNotEmpty()) {
            try {
                val bitmap: Bitmap = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .submit(1024, 512)
                    .get()
                builder.setLargeIcon(bitmap)
                // High priority is set only when a picture loaded. bigLargeIcon(null) hides the
                // large icon while the notification is expanded, so only the big picture shows.
                builder.priority = NotificationCompat.PRIORITY_HIGH
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(bitmap)
                bigPictureStyle.bigLargeIcon(null)
                builder.setStyle(bigPictureStyle)
            } catch (e: Exception) {
                // The image is optional; the notification is shown without it
            }
        }
    }

    /**
     * This is the entry point; each call posts one notification.
     */
    fun notify(
        context: Context,
        dataNotification: NotificationModel
    ) {
        defaultNotification(context, dataNotification)
    }

}
