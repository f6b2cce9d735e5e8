/*
 * Builds a Wi-Fi QR code from the network name, password and security choice entered on screen,
 * then shows the code and passes it to an image saver. onCreate sets up the layout, a permission
 * launcher, a three-entry security spinner and the save and generate buttons. validateAndGenerate
 * checks the inputs and maps the securityType string to a numeric code. generateQrCode then fills
 * the shared WifiConfig, encodes its QR string and updates qrBitmap and the image view.
 * securityType starts empty and this file only reads it.
 */
package com.evdera.wifiscane.ui.Qrcode_Generate

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import callback.ResultCallback

import com.evdera.wifiscane.R

import databinding.ActivityWifiQrgeneratoreBinding

import dialog.ResultDialog

import listener.PermissionClickListener
import handlers.SecuritySpinnerListener

import permission.PermissionLauncher

import qrencode.QrCodeEncoder

import result.ResultContract

import utils.ActionClickListener
import utils.ImageSaver

import wifiqr.WifiConfig

class WifiQR : AppCompatActivity() {
    companion object {
        /**
         * Code for an open network: generateQrCode skips WifiConfig.securityOf for it and writes
         * "nopass" instead.
         */
        const val NO_SECURITY = 0
    }

    lateinit var permissionRequester: PermissionLauncher
    /**
     * Compared with the spinner labels in validateAndGenerate; while it stays empty, an empty
     * password is rejected and a complete form ends at the "No security type selected" toast.
     */
    var securityType: String = ""
    lateinit var binding: ActivityWifiQrgeneratoreBinding
    /**
     * Holds the most recent encoded QR image and is replaced on each generateQrCode call.
     */
    var qrBitmap: Bitmap? = null

    lateinit var wifi: WifiConfig  // QR data holder
    lateinit var imageSave: ImageSaver
    var dialog: ResultDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_wifi_qrgeneratore, null, false)
        setContentView(binding.root)
        permissionRequester = PermissionLauncher(
            this,
            this,
            ResultContract(9, this)
        )
        permissionRequester.register(ResultCallback(this, 8))
        // A single WifiConfig is reused, and each generation overwrites its ssid, password,
        // security and hidden fields.
        wifi = WifiConfig().apply { hidden = false }
        imageSave = ImageSaver()

        // These labels are also the keys matched in validateAndGenerate, so renaming one here
        // without changing that when block sends it to the toast branch.
        val securityOptions = listOf("WPA/WPA2", "WEP", "NONE")
        binding.spinner.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            securityOptions
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spinner.onItemSelectedListener = SecuritySpinnerListener(this, securityOptions)

        // Permission handling
        val requiredPermissions = mutableListOf<String>().apply {
            // Storage write permission is requested only on Android 9 (API 28) and lower; on newer
            // versions the list stays empty.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(WRITE_EXTERNAL_STORAGE)
            }
        }

        binding.saveButton.setOnClickListener(PermissionClickListener(this, requiredPermissions, 7))
        binding.generateButton.setOnClickListener(ActionClickListener(10, this))
    }

    fun validateAndGenerate() {
        // Whitespace-only input counts as empty. An open network (NONE) needs no password.
        val ssid = binding.ssidInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()

        // Checks run in order and return at the first failure, so only one field shows an error at
        // a time.
        when {
            ssid.isEmpty() -> {
                binding.ssidInput.error = "Input network name"
                return
            }

            password.isEmpty() && securityType != "NONE" -> {
                binding.passwordInput.error = "Input password"
                return
            }
        }

        // Example: WEP with ssid "Home" and password "abc" leads to generateQrCode("Home", "abc",
        // 1).
        when (securityType) {
            "WPA/WPA2" -> generateQrCode(ssid, password, 2)
            "WEP" -> generateQrCode(ssid, password, 1)
            "NONE" -> generateQrCode(ssid, password, NO_SECURITY)
            else -> Toast.makeText(this, "No security type selected", Toast.LENGTH_SHORT).show()
        }
    }

    fun generateQrCode(ssid: String, password: String, securityCode: Int) {
        wifi.apply {
            this.ssid = ssid
            this.password = password
            // Any non-zero code is turned into a security string by WifiConfig.securityOf, while
            // zero bypasses it.
            if (securityCode != NO_SECURITY) {
                security = WifiConfig.securityOf(securityCode)
            } else {
                security = "nopass"
            }
            hidden = false
        }

        qrBitmap = QrCodeEncoder(
            wifi.toQrString()
        ).encode()

        binding.qrImage.setImageBitmap(qrBitmap)
        // Saving runs after every generation, not only from the save button, and let skips it when
        // encode returns null.
        qrBitmap?.let { imageSave.save(this, it) }
    }
}
