/*
 * Encodes a typed email address as a mailto: QR code, shows it and saves it through ImageSaver.
 * onCreate inflates the binding, registers the permission launcher and wires the generate and
 * permission buttons; generateQr does the work, and any exception inside it becomes a toast plus a
 * stack trace.
 */
package com.evdera.wifiscane.ui.Qrcode_Generate

import permission.PermissionLauncher
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import result.ResultContract
import qrencode.QrCodeEncoder
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityEmailQrBinding
import utils.ActionClickListener
import utils.ImageSaver
import callback.ResultCallback
import listener.PermissionClickListener
import com.evdera.wifiscane.R

class EmailQR : AppCompatActivity() {

    private lateinit var binding: ActivityEmailQrBinding
    private var qrBitmap: Bitmap? = null
    private lateinit var imageSaver: ImageSaver
    lateinit var permissionLauncher: PermissionLauncher


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_emaile__qrgenerate, null, false)
        setContentView(binding.root)


        permissionLauncher = PermissionLauncher(this, this, ResultContract(3, this))
        permissionLauncher.register(ResultCallback(this, 2))

        imageSaver = ImageSaver()

        // Set up the generate button click listener
        binding.generateButton.setOnClickListener(ActionClickListener(4, this))

        // Set up button click listener with permissions
        val permissions = ArrayList<String>()
        // Storage write permission is added only on API 28 and below; above that the list stays
        // empty.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        binding.permissionButton.setOnClickListener(PermissionClickListener(this, permissions, 1))

    }


    fun generateQr() {
        try {
            val email = binding.emailField.text.toString().trim()
            // Only emptiness after trim is checked; on empty input the field shows an error and
            // the previous image and bitmap are left as they were.
            if (TextUtils.isEmpty(email)) {
                binding.emailField.error = "Input a valid email..."
            } else {
                qrBitmap = QrCodeEncoder("mailto:$email").encode()
                binding.qrImageView.setImageBitmap(qrBitmap)

                qrBitmap?.let { safeBitmap ->
                    imageSaver.save(this, safeBitmap)
                }
            }
        } catch (e: Exception) {
            // Covers encoder and save failures alike, so the message mentions the email even when
            // saving failed.
            Toast.makeText(this, "Error: Enter a valid email", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }


    companion object{
        private const val defaultCode = 0
    }

}
