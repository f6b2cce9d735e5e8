/*
 * Feeds push messages straight to the messaging service and checks the notification it posts:
 * channel, title, text, the dashboard intent behind a tap, and a picture fetched from the
 * message's image URL. A local HTTP server supplies that picture so the fetch needs no outside
 * network.
 */
package com.evdera.wifiscane

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.os.Bundle
import com.evdera.wifiscane.notification.FirebasePushNotification
import com.evdera.wifiscane.ui.DashBoardUIActivity
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)

    private fun receive(title: String, body: String, image: String? = null) {
        // The keys follow the FCM data layout: gcm.n.e set to 1 marks a notification message, and
        // gcm.n.title, gcm.n.body and gcm.n.image carry its parts.
        val data = Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", body)
            image?.let { putString("gcm.n.image", it) }
        }
        // The service is created through Robolectric, and onMessageReceived is called on it
        // directly.
        Robolectric.buildService(FirebasePushNotification::class.java).create().get().onMessageReceived(RemoteMessage(data))
    }

    private fun check(notification: Notification, title: String, body: String) {
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(body, notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the intent the PendingIntent wraps; it must open the dashboard with the
        // body under the message extra.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DashBoardUIActivity::class.java.name, opens.component!!.className)
        assertEquals(body, opens.getStringExtra("message"))
    }

    @Test
    fun messagePostsANotificationThatOpensTheDashboard() {
        receive("Hello", "A new version")
        // single() also fails if more than one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("messages", notification.channelId)
        assertNotNull(manager.getNotificationChannel("messages"))
        check(notification, "Hello", "A new version")
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE))
    }

    @Test
    fun messageWithAnImageShowsThePictureFetchedFromItsUrl() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/picture.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
        server.start()
        try {
            receive("Look", "A picture", "http://127.0.0.1:${server.address.port}/picture.png")
            // The notification appears only after the picture arrives, so the test polls for it,
            // and the finally block stops the server either way.
            waitUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        } finally {
            server.stop(0)
        }
        val notification = shadowOf(manager).allNotifications.single()
        check(notification, "Look", "A picture")
        // Width 40 matches the served 40 by 20 image.
        assertEquals(40, (notification.extras.get(Notification.EXTRA_PICTURE) as Bitmap).width)
    }
}
