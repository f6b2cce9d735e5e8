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

import java.util.ArrayList
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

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
        codeScanner = CodeScanner(this, binding.scannerView)
        // Parameters (default values)
        codeScanner.setCamera(CodeScanner.CAMERA_BACK) // or CAMERA_FRONT or specific camera id
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
        // SINGLE mode decodes one code and then stops the preview until it is started again.
        codeScanner.scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
        codeScanner.isAutoFocusEnabled = true // Whether to enable auto focus or not
        codeScanner.isFlashEnabled = false // Whether to enable flash or not

        val activity = this
        // Passed to PermissionHelper as the action that closes this screen.
        val directory = { activity.finish() }
        permissionHelper = PermissionHelper(activity, this, directory)

        permissionHelper.setCallback(decoder@{ map->
            for (b in map.values) {
                if (!b) return@decoder;
            }
            return@decoder
        })

        messageDb = MessageDB(activity)
        //saveLoading
        val layoutInflaterSaveLoading = layoutInflater
        progressDialog = LoadingDialog.create(activity, layoutInflaterSaveLoading)
        // Every decoded result is stored in history under the label "QR Scan".
        resultHelper = ScanResultHelper(activity, this) { rawResult ->
            val result = rawResult.text
            saveHistory("QR Scan", result.toString())
        }
        codeScanner.decodeCallback = resultHelper

        binding.toolbarBack.setOnClickListener { finish() }
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), permissionHelper::onResult)
        permissionHelper.requestPermissions(
            permissionLauncher,
            arrayOf(Manifest.permission.CAMERA),
        )

    }

    override fun onPause() {
        // The camera is released before the activity pauses so other apps can open it; onResume
        // restarts the preview.
        codeScanner.releaseResources()
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // The preview starts only when CAMERA is granted; otherwise the scanner stays idle until a
        // later resume finds the permission.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // ...then you can proceed with the scanning
            codeScanner.startPreview()
        }

    }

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

    /**
     * Reads S:, T: and P: fields from a semicolon-separated payload. For "S:Home;T:WPA;P:pw;;" the
     * split gives ["S:Home","T:WPA","P:pw","",""], and trimming the trailing blanks leaves three
     * fields.
     */
    fun parseWifiCode(msg: String) {
        try {
            var wifi_security_type = ""
            var wifi_name = ""
            var wifi_password = ""

            val regex = Pattern.compile(";")
            val m: Matcher = regex.matcher(msg)
            // When there is no semicolon, the whole message becomes a single field.
            val split = if (!m.find()) {
                listOf(msg.toString())
            } else {
                val result = ArrayList<String>(10)
                var lastStart = 0
                do {
                    result.add(msg.subSequence(lastStart, m.start()).toString())
                    lastStart = m.end()
                } while (m.find())
                result.add(msg.subSequence(lastStart, msg.length).toString())
                result
            }
            var bullet: List<String>
            if (split.isNotEmpty()) {
                // Walks back from the end to the last non-empty field and keeps everything up to
                // it. If every field is empty, the list is empty and all three values stay "".
                val iterator = split.listIterator(split.size)

                while (true) {
                    if (!iterator.hasPrevious()) {
                        bullet = emptyList()
                        break
                    }

                    val last = iterator.previous()
                    if (last.length != 0) {
                        bullet = split.take(iterator.nextIndex() + 1)
                        break
                    }
                }
            } else {
                bullet = emptyList()
            }

            // Prefixes are matched case-sensitively, and a repeated key overwrites the earlier
            // value.
            for (i in bullet) {
                if (i.startsWith("S:", false)) {
                    wifi_name = i.removePrefix("S:")
                } else if (i.startsWith("T:", false)) {
                    wifi_security_type = i.removePrefix("T:")
                } else if (i.startsWith("P:", false)) {
                    wifi_password = i.removePrefix("P:")
                }
            }

            // History is written before any connection attempt starts.
            saveHistory(
                "Wifi Scan",
                "Wifi Name: $wifi_name \n\nWifi Password: $wifi_password \n\nWifi Security Type: $wifi_security_type"
            )
            //show progressbar
            if (!progressDialog.isShowing)
                progressDialog.show()

            CoroutineScope(Dispatchers.IO).launch {

                val mMap = WiFiApplication.getWiFiApplication()
                val mlconn = mydata(this@QRCodeScanActivity, mMap, wifi_name, wifi_password)
                mlconn.prepareData()
            }


        } catch (e: Exception) {
            // Used when the exception carries no message; after any failure the screen closes.
            val errorMessage = e.localizedMessage ?: "Something went wrong"
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            finish()
            e.printStackTrace()
        }
    }


}
