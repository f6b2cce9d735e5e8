/*
 * A legacy AsyncTask: doInBackground downloads and decodes the first URL argument off the main
 * thread. onPostExecute then builds a high-priority notification from the message's title and
 * body, showing the bitmap both as the large icon and in the expanded view. Tapping it opens
 * DashBoardUIActivity in a fresh task with the body as the "message" extra.
 */
package com.evdera.wifiscane.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evdera.wifiscane.R
import com.evdera.wifiscane.ui.DashBoardUIActivity
import com.google.firebase.messaging.RemoteMessage
import java.net.URL

/**
 * Fetches a message's image, then posts the message's notification with that picture.
 */
@Suppress("DEPRECATION")
class NotificationImageTask(
    private val context: Context,
    private val message: RemoteMessage
) : AsyncTask<String, Void, Bitmap?>() {

    /**
     * Any exception, from the network or from decoding, gives null, and the notification still
     * posts without a picture.
     */
    override fun doInBackground(vararg urls: String): Bitmap? = try {
        URL(urls[0]).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    override fun onPostExecute(picture: Bitmap?) {
        val body = message.notification?.body
        val intent = Intent(context, DashBoardUIActivity::class.java).putExtra("message", body)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // ChannelConstants.createChannel must have run first; a null channelId throws here.
        val builder = NotificationCompat.Builder(context, ChannelConstants.channelId!!)
            .setSmallIcon(R.drawable.baseline_qr_code_scanner_24)
            .setContentTitle(message.notification?.title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture))
            .setLargeIcon(picture)
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // The fixed id 0 means each new message replaces the last notification.
        NotificationManagerCompat.from(context).notify(0, builder.build())
    }
}
