/*
 * Callbacks for TextScannerActivity. SurfaceViewListener ties the camera to the life of the
 * preview surface. TextScannerActionListener keeps the latest detected text and saves it on a
 * capture. The ad callbacks keep a loaded interstitial. The detected text is shared between the
 * detector's thread and button events, and the listener must be built after textDetector exists,
 * because its init registers it there.
 */
package com.evdera.wifiscane.ui

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.evdera.wifiscane.room.HistoryModel
import com.evdera.wifiscane.room.MessageDB
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.iammert.library.cameravideobuttonlib.CameraVideoButton
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Starts the camera on the preview surface once it exists, or asks for the camera.
 */
class SurfaceViewListener(private val activity: TextScannerActivity) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        // Without the camera permission, it asks using the activity's request code and returns
        // with the camera not started.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), activity.permissionRequestCode)
            return
        }
        try {
            // A null cameraSource starts nothing, and a failed start is only printed.
            activity.cameraSource?.start(holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.cameraSource?.stop()
    }
}

/**
 * Keeps the text that the detector reads in the camera's frames; a capture shows that text and
 * saves it to the scan history as "Text Scan".
 */
class TextScannerActionListener(private val activity: TextScannerActivity) :
    CameraVideoButton.ActionListener, Detector.Processor<TextBlock> {
    /**
     * Volatile because detections write it from the detector's thread while button callbacks read
     * it.
     */
    @Volatile
    private var text = ""

    init {
        // If textDetector is null, no text ever arrives, and every capture reports that none was
        // found.
        activity.textDetector?.setProcessor(this)
    }

    override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
        val items = detections.detectedItems
        // Each frame replaces the text with its blocks joined by newlines. Blocks A and B give
        // A\nB, and a frame with no blocks clears the text.
        text = (0 until items.size()).joinToString("\n") { items.valueAt(it).value }
    }

    override fun release() {
    }

    override fun onStartRecord() {
    }

    override fun onEndRecord() {
        // Read once, so a frame that arrives meanwhile cannot change what is shown and saved.
        val found = text
        if (found.isEmpty()) {
            Toast.makeText(activity, "No text found", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(activity, found, Toast.LENGTH_LONG).show()
        activity.lifecycleScope.launch {
            // Id 0 makes the insert generate a key.
            MessageDB(activity).messageDao().saveMessage(HistoryModel("Text Scan", found, 0, System.currentTimeMillis()))
        }
    }

    override fun onSingleTap() = onEndRecord()

    override fun onDurationTooShortError() {
        Toast.makeText(activity, "Hold the button to scan", Toast.LENGTH_SHORT).show()
    }
}

/**
 * The text scanner's interstitial load: a loaded ad, with its full-screen callback, is kept for the
 * screen's back press. The ad service stand-in never fills it.
 */
class InterstitialCallback(private val activity: TextScannerActivity) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("TAG", "Interstitial loaded for ${activity.localClassName}")
        // The content callback is attached before the ad is stored, so it is already set whenever
        // the activity shows the ad.
        interstitialAd.setFullScreenContentCallback(FullScreenCallback(activity))
        activity.interstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // After a failure, interstitialAd keeps whatever it held before.
        Log.d("TAG", "Interstitial not loaded: ${loadAdError.message}")
    }
}

/**
 * What the text scanner does around a shown interstitial: nothing but log it.
 */
class FullScreenCallback(private val activity: TextScannerActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("TAG", "Interstitial dismissed in ${activity.localClassName}")
    }
}
