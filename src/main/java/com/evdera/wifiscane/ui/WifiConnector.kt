/*
 * Builds a WifiConfiguration for a scanned network, adds and enables it, then reports the outcome
 * on the UI thread.
 */
package com.evdera.wifiscane.ui

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.widget.Toast

/**
 * Joins the Wi-Fi network of a scanned code: it adds the network to WifiManager and connects to it,
 * then closes the scanner's progress dialog.
 */
@Suppress("DEPRECATION")
class WifiConnector(
    private val activity: QRCodeScanActivity,
    private val application: WiFiApplication,
    private val ssid: String,
    private val password: String
) {
    fun connect() {
        val wifiManager = application.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val config = WifiConfiguration().apply {
            // The SSID and the passphrase are wrapped in double quotes, the form WifiConfiguration
            // takes for plain text.
            SSID = "\"$ssid\""
            // An empty password means an open network with no key management.
            if (password.isEmpty()) allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            else preSharedKey = "\"$password\""
        }
        val networkId = wifiManager.addNetwork(config)
        // addNetwork returns -1 on failure, and the && then skips enableNetwork.
        val connected = networkId != -1 && wifiManager.enableNetwork(networkId, true)
        // The dialog is dismissed after success and failure alike, from the UI thread, because
        // connect may run elsewhere.
        activity.runOnUiThread {
            activity.progressDialog.dismiss()
            val text = if (connected) "Connecting to $ssid" else "Could not connect to $ssid"
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
    }
}
