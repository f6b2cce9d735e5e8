package com.evdera.wifiscane.ui

import android.app.Application

/**
 * The app's Application; the scanner reaches it to join Wi-Fi networks.
 */
class WiFiApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        private lateinit var application: WiFiApplication

        fun getWiFiApplication() = application
    }
}
