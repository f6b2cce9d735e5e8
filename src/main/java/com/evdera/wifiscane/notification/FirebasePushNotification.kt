/*
 * Turns each incoming push message into a tap-to-open notification for the dashboard.
 * onMessageReceived builds an intent that carries the message body and wraps it in a PendingIntent
 * held in a field. It then either hands the message and its image URL to NotificationImageTask, or
 * builds and posts a plain text notification itself. Any exception on that path, including null
 * dereferences, is caught and printed, so a malformed message produces no notification instead of
 * a crash.
 */
package com.evdera.wifiscane.notification

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.evdera.wifiscane.R
import com.evdera.wifiscane.ui.DashBoardUIActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebasePushNotification:FirebaseMessagingService() {

    /**
     * Overwritten on every message; only the text branch below attaches it to a notification.
     */
    private var pendingIntent: PendingIntent? = null

    /**
     * Only defers to the superclass; the new token is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val intent = Intent(this, DashBoardUIActivity::class.java)
        intent.putExtra("message", remoteMessage.notification?.body)
        // The dashboard opens as the root of a fresh task, and any activities already in that task
        // are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a newer message's
        // body replaces the extra of an older notification that is still shown; FLAG_IMMUTABLE is
        // required on API 31 and up.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationManager = NotificationManagerCompat.from(this)

        try {
            if (remoteMessage.notification?.imageUrl != null) {
                val notificationImageTask = NotificationImageTask(this, remoteMessage)
                notificationImageTask.execute(remoteMessage.notification?.imageUrl.toString())
            } else {
                // The !! on channelId, and the one on notification below, throw
                // NullPointerException when the channel id or the notification payload is null;
                // the catch at the end swallows it.
                val builder = NotificationCompat.Builder(this, ChannelConstants.channelId!!)
                    .setSmallIcon(R.drawable.baseline_qr_code_scanner_24)
                    .setContentTitle(remoteMessage.notification?.title)
                    .setContentText(remoteMessage.notification?.body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.notification!!.body))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setGroup("msg")
                    .setNumber(1)


                // Check if the device version supports POST_NOTIFICATIONS permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") ==
                    PackageManager.PERMISSION_GRANTED) {
                    // If the permission is granted, show the notification
                    val notificationId = 0
                    // Either branch posts under id 0, so each message replaces the previous
                    // notification instead of stacking.
                    val notification = builder.build()
                    notificationManager.notify(notificationId, notification)
                } else {
                    // Otherwise, show the notification as well
                    val notificationId = 0
                    val notification = builder.build()
                    notificationManager.notify(notificationId, notification)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }


    }

}
