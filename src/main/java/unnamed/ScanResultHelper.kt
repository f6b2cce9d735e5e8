/*
 * Receives each decoded code from the scanner and handles it on the main thread. It shows the
 * text, passes the Result to onResult, and sends Wi-Fi payloads to the activity's parseWifiCode.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.budiyev.android.codescanner.DecodeCallback
import com.evdera.wifiscane.ui.QRCodeScanActivity
import com.google.zxing.Result

/**
 * The scanner's decode callback: on the main thread it shows the code's text and hands the code
 * to onResult; a Wi-Fi code (WIFI:S:..;T:..;P:..;;) then goes to parseWifiCode.
 */
class ScanResultHelper(
    private val activity: QRCodeScanActivity,
    private val context: Context,
    private val onResult: (Result) -> Unit
) : DecodeCallback {
    override fun onDecoded(result: Result) {
        // The toast and the activity's handlers touch views, so all of this runs on the main
        // thread.
        activity.runOnUiThread {
            Toast.makeText(context, result.text, Toast.LENGTH_SHORT).show()
            onResult(result)
            // Example: WIFI:S:home;T:WPA;P:abc;; passes S:home;T:WPA;P:abc;; on to parseWifiCode.
            // The prefix test is case-sensitive, so wifi: does not match. onResult always runs
            // before this test.
            if (result.text.startsWith(WIFI_PREFIX)) {
                activity.parseWifiCode(result.text.removePrefix(WIFI_PREFIX))
            }
        }
    }

    private companion object {
        const val WIFI_PREFIX = "WIFI:"
    }
}
