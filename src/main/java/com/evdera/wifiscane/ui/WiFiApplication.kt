/*
 * Keeps the running Application in a static field and creates the notification channel when the
 * app starts.
 */
package com.evdera.wifiscane.ui

import android.app.Application
import com.evdera.wifiscane.notification.ChannelConstants

/**
 * The app's Application: it creates the notification channel, and the scanner reaches it to join
 * Wi-Fi networks.
 */
class WiFiApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Set before anything else; calling getWiFiApplication earlier throws
        // UninitializedPropertyAccessException.
        application = this
        ChannelConstants.createChannel(this)
    }

    companion object {
        private lateinit var application: WiFiApplication

        fun getWiFiApplication() = application
    }
}
