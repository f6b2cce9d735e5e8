/*
 * Camera text-recognition screen. onCreate starts loading an interstitial ad, builds a Vision
 * TextRecognizer, and builds a back-camera CameraSource that feeds it. It then attaches a surface
 * callback and a capture-button listener, both helper classes that receive this activity. The
 * public fields let those helpers reach the camera, detector and ad. The camera is started from
 * onRequestPermissionsResult once the CAMERA permission is granted, and onDestroy releases it.
 */
package com.evdera.wifiscane.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.evdera.wifiscane.R
import com.evdera.wifiscane.databinding.ActivityTextScannerBinding
import com.evdera.wifiscane.room.MessageDB
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.text.TextRecognizer

import java.io.IOException

class TextScannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTextScannerBinding

    var cameraSource: CameraSource? = null
    /**
     * Results carrying any other request code are passed to super and ignored here.
     */
    val permissionRequestCode = 101
    var textDetector: TextRecognizer? = null
    private lateinit var messageDB: MessageDB

    var interstitialAd : InterstitialAd?= null

    /**
     * About half of back presses try to show an interstitial before the screen finishes;
     * exceptions are printed, not rethrown.
     */
    override fun onBackPressed() {
        try {

            showRandomInterstitial()
            finish()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Admob Ad
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, getString(R.string.TextScannerDetailsInterstitial), adRequest, InterstitialCallback(this))
        interstitialAd?.fullScreenContentCallback = FullScreenCallback(this)

        messageDB = MessageDB(this)

        val detector = TextRecognizer.Builder(this).build()
        textDetector = detector

        // Autofocus, a requested 1280x1024 preview and 2 frames per second keep the recognizer's
        // workload low; the camera picks its closest supported preview size.
        cameraSource = CameraSource.Builder(this, detector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setAutoFocusEnabled(true)
            .setRequestedPreviewSize(1280, 1024)
            .setRequestedFps(2.0f)
            .build()

        binding.cameraPreview.holder.addCallback(SurfaceViewListener(this))

        // The button is limited to video capture, with 500 passed as both the minimum and the set
        // video duration.
        binding.videoButton.enablePhotoTaking(false)
        binding.videoButton.setMinimumVideoDuration(500)
        binding.videoButton.setVideoDuration(500)

        binding.videoButton.setActionListener(TextScannerActionListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()

        cameraSource?.release()
        cameraSource?.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode != permissionRequestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // An empty grantResults means the request was interrupted, so the camera is not started.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {

                // CameraSource.start needs the CAMERA permission, so it is checked again before
                // starting.
                val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                if (permission != PackageManager.PERMISSION_GRANTED)
                    return

                cameraSource?.start(binding.cameraPreview.holder)

            } catch (e: IOException) {

                // An IOException from start is printed, and the preview stays without a camera.
                e.printStackTrace()
            }
        }
    }

    private fun showRandomInterstitial() {
        val minValue = 1
        val maxValue = 100
        // Draws a value from 1 to 100 inclusive; the 50 even values show the ad, so it appears
        // about half the time. For example, 42 shows it if it has loaded, while 37 skips it.
        val randomValue = (minValue..maxValue).random()

        Log.d("TAG", "random value: $randomValue")

        if (randomValue % 2 == 0) {
            if (interstitialAd != null) {
                Log.d("TAG","The interstitial ad load success"
                )
                interstitialAd?.show(this)
            } else {
                Log.d("TAG","The interstitial ad wasn't ready yet."
                )
            }
        }
    }
}
