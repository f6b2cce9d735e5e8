/*
 * Opens the back camera in a scanning view, asks for camera permission and stores each decoded
 * code as a history row in the local Room database. onCreate configures the CodeScanner and hands
 * its decode callback to ScanResultHelper, whose lambda passes the raw text to saveHistory under
 * the label "QR Scan". The preview starts in onResume only once camera permission is granted and
 * is released in onPause, so the camera is held only while the screen is in the foreground.
 * parseWifiCode splits a Wi-Fi payload into name, password and security type, saves it the same
 * way, then runs a WifiConnector on the IO dispatcher while a loading dialog is up.
 */
package com.evdera.wifiscane.ui

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ScanMode
import com.evdera.wifiscane.room.HistoryModel
import com.evdera.wifiscane.room.MessageDB

import databinding.ActivityQrcodeScanBinding

import dialog.LoadingDialog

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ScanResultHelper

class QRCodeScanActivity : AppCompatActivity() {

    lateinit var binding: ActivityQrcodeScanBinding
    private lateinit var messageDb: MessageDB
    private lateinit var codeScanner: CodeScanner
    var bitmap: Bitmap? = null
    var scannerHelper: DecodeCallback? = null
    lateinit var progressDialog: Dialog

    lateinit var resultHelper: ScanResultHelper
    lateinit var permissionHelper: PermissionHelper
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    companion object {
        const val zeroValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The scanner must exist before onResume and onPause run, since both use it.
        codeScanner = CodeScanner(this, binding.scannerView)
        // Parameters (default values)
        codeScanner.setCamera(CodeScanner.CAMERA_BACK) // or CAMERA_FRONT or specific camera id
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
        codeScanner.scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
        codeScanner.isAutoFocusEnabled = true // Whether to enable auto focus or not
        codeScanner.isFlashEnabled = false // Whether to enable flash or not

        // Given to PermissionHelper as the action that closes this screen.
        val closeScreen = { finish() }
        permissionHelper = PermissionHelper(this, this, closeScreen)

        permissionHelper.setCallback(decoder@{ map->
            for (b in map.values) {
                if (!b) return@decoder;
            }
            return@decoder
        })

        messageDb = MessageDB(this)
        //saveLoading
        progressDialog = LoadingDialog.create(this, layoutInflater)
        // The helper becomes the scanner's decode callback below, so each decoded result reaches
        // saveHistory through this lambda.
        resultHelper = ScanResultHelper(this, this) { rawResult ->
            saveHistory("QR Scan", rawResult.text)
        }
        codeScanner.decodeCallback = resultHelper

        binding.toolbarBack.setOnClickListener { finish() }
        // registerForActivityResult has to be called before the activity reaches STARTED, so the
        // launcher is built in onCreate; its results go to permissionHelper.onResult.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), permissionHelper::onResult)
        permissionHelper.requestPermissions(
            permissionLauncher,
            arrayOf(Manifest.permission.CAMERA),
        )

    }

    /**
     * Releasing before super.onPause frees the camera as soon as the screen leaves the foreground;
     * onResume starts the preview again.
     */
    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume because permission may be granted after onCreate or revoked
        // while paused; without the check startPreview would run without camera access.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // ...then you can proceed with the scanning
            codeScanner.startPreview()
        }

    }

    /**
     * Builds the row with 0 as the third argument and the current epoch millis, then writes it in
     * lifecycleScope, so the write is cancelled if the activity is destroyed before it finishes.
     */
    fun saveHistory(from: String, message: String) {
        val scansModel = HistoryModel(
            from = from,
            message = message,
            0,
            Calendar.getInstance().timeInMillis

        )

        //save value to the data base
        lifecycleScope.launch {
            messageDb.messageDao().saveMessage(scansModel)
        }

    }

    fun parseWifiCode(msg: String) {
        try {
            var wifiSecurityType = ""
            var wifiName = ""
            var wifiPassword = ""

            // When there is no semicolon, the whole message becomes a single field. The empty
            // fields at the end are dropped; if every field is empty, all three values stay "".
            val fields = msg.split(";").dropLastWhile { it.isEmpty() }

            // A later field with the same prefix overwrites an earlier one; for example
            // "S:Home;T:WPA;P:pw;;" gives name Home, type WPA and password pw.
            for (field in fields) {
                if (field.startsWith("S:")) {
                    wifiName = field.removePrefix("S:")
                } else if (field.startsWith("T:")) {
                    wifiSecurityType = field.removePrefix("T:")
                } else if (field.startsWith("P:")) {
                    wifiPassword = field.removePrefix("P:")
                }
            }

            saveHistory(
                "Wifi Scan",
                "Wifi Name: $wifiName \n\nWifi Password: $wifiPassword \n\nWifi Security Type: $wifiSecurityType"
            )
            //show progressbar
            if (!progressDialog.isShowing)
                progressDialog.show()

            // This scope is not tied to the activity, so connecting continues after finish(), and
            // an exception thrown inside it is not caught by the surrounding try.
            CoroutineScope(Dispatchers.IO).launch {

                val application = WiFiApplication.getWiFiApplication()
                WifiConnector(this@QRCodeScanActivity, application, wifiName, wifiPassword).connect()
            }


        } catch (e: Exception) {
            // Any failure while parsing or saving shows its message, or the fallback text, in a
            // toast and closes the screen.
            val errorMessage = e.localizedMessage ?: "Something went wrong"
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            finish()
            e.printStackTrace()
        }
    }


}
