/*
 * Robolectric tests of QRCodeScanActivity in which pictures made by qrPicture reach the scanner
 * through CodeScannerView.onPreviewFrame, as camera frames would. The results are read back as
 * (from, message) rows of ScanHistory. Writes finish on Room's threads, so checks poll with
 * waitUntil, and the database singleton is closed after each test.
 */
package com.evdera.wifiscane

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.wifi.WifiManager
import android.view.View
import com.budiyev.android.codescanner.CodeScannerView
import com.evdera.wifiscane.ui.QRCodeScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetDatabase()

    private fun scanner(): QRCodeScanActivity {
        // The permission is granted before setup so that the activity has the camera from
        // creation. The last test shows that without it no code is saved.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(QRCodeScanActivity::class.java).setup().get()
    }

    private fun QRCodeScanActivity.show(picture: Bitmap) =
        findViewById<CodeScannerView>(R.id.scanner_view).onPreviewFrame(picture)

    private fun history() = rows("SELECT `from`, message FROM ScanHistory ORDER BY id")

    @Test
    fun textCodeIsSavedAsQrScan() {
        scanner().show(qrPicture("hello scanner"))
        waitUntil { history().isNotEmpty() }
        assertEquals(listOf(listOf("QR Scan", "hello scanner")), history())
    }

    @Test
    fun wifiCodeIsSavedAndItsNetworkAdded() {
        scanner().show(qrPicture("WIFI:S:Home;T:WPA;P:secret;;"))
        waitUntil { history().size == 2 }
        assertEquals(listOf("QR Scan", "WIFI:S:Home;T:WPA;P:secret;;"), history()[0])
        // The second row is built from the code's fields: S gives the name, P the password and T
        // the security type.
        assertEquals(listOf("Wifi Scan", "Wifi Name: Home \n\nWifi Password: secret \n\nWifi Security Type: WPA"), history()[1])
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The stored configuration holds the SSID and key in double quotes, the form
        // WifiConfiguration uses for text values.
        @Suppress("DEPRECATION")
        waitUntil { wifi.configuredNetworks.any { it.SSID == "\"Home\"" && it.preSharedKey == "\"secret\"" } }
    }

    @Test
    fun pictureWithoutCodeSavesNothing() {
        scanner().show(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) })
        // The sleep lets any background write start, and the idle after it runs what that write
        // posted. Only then does an empty history mean that nothing was saved, rather than nothing
        // yet.
        Thread.sleep(200)
        waitUntil { true }
        assertTrue(history().isEmpty())
    }

    @Test
    fun parseWifiCodeRules() {
        val scanner = scanner()
        // Each case traces a parsing rule. A missing field prints empty, stray semicolons add
        // nothing, and a repeated key keeps its last value, so S:A;S:B gives the name B.
        val cases = mapOf(
            "T:WEP" to "Wifi Name:  \n\nWifi Password:  \n\nWifi Security Type: WEP",
            "S:A;P:1;;;;" to "Wifi Name: A \n\nWifi Password: 1 \n\nWifi Security Type: ",
            "S:A;S:B;P:1;P:2" to "Wifi Name: B \n\nWifi Password: 2 \n\nWifi Security Type: ",
            ";;;" to "Wifi Name:  \n\nWifi Password:  \n\nWifi Security Type: ")
        cases.keys.forEach { scanner.parseWifiCode(it) }
        waitUntil { history().size == cases.size }
        assertEquals(cases.values.toList(), history().map { it[1] })
    }

    @Test
    fun previewRunsOnlyWithCameraWhileResumedAndBackCloses() {
        val denied = Robolectric.buildActivity(QRCodeScanActivity::class.java).setup().get()
        val request = shadowOf(denied).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        denied.show(qrPicture("not seen"))
        // A result of -1 is PERMISSION_DENIED, and with it the activity must finish.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertTrue(denied.isFinishing)

        val controller = Robolectric.buildActivity(QRCodeScanActivity::class.java).setup()
        // The scanner is paused before the grant, so a picture shown while paused must not be
        // saved even once the permission is given.
        controller.pause()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        controller.get().show(qrPicture("not seen either"))
        Thread.sleep(200)
        waitUntil { true }
        assertTrue(history().isEmpty())

        val granted = controller.resume().get()
        granted.findViewById<View>(R.id.toolbar_back).performClick()
        assertTrue(granted.isFinishing)
    }
}
