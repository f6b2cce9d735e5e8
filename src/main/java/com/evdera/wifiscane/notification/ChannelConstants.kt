/*
 * Registers a high-importance "messages" channel on Android 8 and later, where channels exist;
 * earlier releases skip that step.
 */
package com.evdera.wifiscane.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * The app's notification channel; its id is set once the channel is created at start.
 */
object ChannelConstants {
    var channelId: String? = null

    fun createChannel(context: Context) {
        val id = "messages"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(id, "Messages", NotificationManager.IMPORTANCE_HIGH))
        }
        // Set on every SDK level, so channelId is non-null after any call.
        channelId = id
    }
}
