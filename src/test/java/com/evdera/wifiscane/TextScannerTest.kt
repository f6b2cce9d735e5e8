/*
 * Robolectric tests of TextScannerActivity that drive its camera through shadows. Surface
 * callbacks are fired by hand, the camera is read out of cameraSource by reflection, and NV21
 * frames are fed in through the preview callback. A touch on the capture button then gives a
 * toast, and text that is found also gives a "Text Scan" row in ScanHistory. Other tests cover the
 * camera's permission and release, and the interstitial shown on back presses.
 */
package com.evdera.wifiscane

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Camera
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import com.evdera.wifiscane.ui.FullScreenCallback
import com.evdera.wifiscane.ui.InterstitialCallback
import com.evdera.wifiscane.ui.TextScannerActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextScannerTest {
    @After
    fun tearDown() = resetDatabase()

    private fun TextScannerActivity.createSurface() {
        // Robolectric creates no surface on its own, so each callback registered on the fake
        // holder is sent surfaceCreated here, before the tests look for the camera.
        val holder = shadowOf(findViewById<SurfaceView>(R.id.camera_preview)).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
    }

    private fun TextScannerActivity.camera(): Camera? =
        cameraSource!!.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(cameraSource) as Camera?

    /** What the camera sees: a 1280 x 1024 NV21 frame of black text on white. */
    private fun frame(text: String): ByteArray {
        val picture = Bitmap.createBitmap(1280, 1024, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.WHITE)
            drawText(text, 200f, 550f, Paint().apply { textSize = 160f; isAntiAlias = true })
        }
        // An NV21 frame is a full-size luma plane followed by interleaved chroma at a quarter size
        // per channel, so it takes 1280*1024*3/2 bytes. Chroma of 128 means no colour.
        val nv21 = ByteArray(1280 * 1024 * 3 / 2) { 128.toByte() }
        // The red channel serves as luma because the picture is black on white, where red equals
        // the grey level. Pixel i sits at column i % 1280 and row i / 1280.
        for (i in 0 until 1280 * 1024) nv21[i] = Color.red(picture.getPixel(i % 1280, i / 1280)).toByte()
        return nv21
    }

    private fun TextScannerActivity.capture() {
        val button = findViewById<View>(R.id.video_button)
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, with no UP, and then 500 ms of looper time pass so that
        // delayed posts from the press run.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun aFrameShowingAWordYieldsThatWordAndABlankFrameNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(TextScannerActivity::class.java).setup().get()
        scanner.createSurface()
        val camera = scanner.camera()!!
        // A frame of a single space draws nothing visible, so the capture must report that no text
        // was found.
        shadowOf(camera).invokePreviewCallback(frame(" "))
        scanner.capture()
        assertEquals("No text found", ShadowToast.getTextOfLatestToast())

        shadowOf(camera).invokePreviewCallback(frame("HELLO"))
        scanner.capture()
        assertEquals("HELLO", ShadowToast.getTextOfLatestToast())
        waitUntil { rows("SELECT * FROM ScanHistory").isNotEmpty() }
        assertEquals(listOf("Text Scan", "HELLO"), rows("SELECT `from`, message FROM ScanHistory").single())
    }

    @Test
    fun cameraStartsOnceGrantedAndIsReleasedOnDestroy() {
        val controller = Robolectric.buildActivity(TextScannerActivity::class.java).setup()
        val scanner = controller.get()
        scanner.createSurface()
        assertEquals(101, shadowOf(scanner).lastRequestedPermission.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // A grant result of 0 is PERMISSION_GRANTED. The code 101 must match the one the activity
        // asked with, which is checked above.
        scanner.onRequestPermissionsResult(101, arrayOf(Manifest.permission.CAMERA), intArrayOf(0))
        val camera = scanner.camera()!!
        assertTrue(shadowOf(camera).isPreviewing)
        controller.pause().stop().destroy()
        assertTrue(shadowOf(camera).isReleased)
    }

    @Test
    fun aLoadedInterstitialIsShownOnBackPresses() {
        val scanner = Robolectric.buildActivity(TextScannerActivity::class.java).setup().get()
        val ad = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            var shown = 0
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
            override fun show(activity: Activity) { shown++ }
        }
        InterstitialCallback(scanner).onAdLoaded(ad)
        assertTrue(ad.callback is FullScreenCallback)
        // The test does not fix how many presses a show takes, only that forty presses bring at
        // least one show.
        repeat(40) { scanner.onBackPressed() }
        assertTrue(ad.shown > 0)
    }
}
