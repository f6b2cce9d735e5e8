/*
 * Holds one Wi-Fi network and renders it as the text a Wi-Fi QR code carries.
 */
package wifiqr

/**
 * A Wi-Fi network as a QR code writes it: WIFI:S:<ssid>;T:<security>;P:<password>;H:<hidden>;;
 */
class WifiConfig {
    var ssid = ""
    var password = ""
    var security = "nopass"
    var hidden = false

    /**
     * Example: ssid "My;Net", security WEP, password "pw", not hidden gives
     * WIFI:S:My\;Net;T:WEP;P:pw;;
     */
    fun toQrString() = "WIFI:S:${escape(ssid)};T:$security;P:${escape(password)};" + (if (hidden) "H:true;" else "") + ";"

    companion object {
        /** The security value of a code: 2 is WPA, 1 is WEP. */
        fun securityOf(code: Int) = if (code == 2) "WPA" else "WEP"

        private fun escape(text: String) = text.replace(Regex("""([\\;,:"])"""), """\\$1""")
    }
}
