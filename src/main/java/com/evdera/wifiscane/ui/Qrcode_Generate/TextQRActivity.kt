/*
 * Encodes free text typed into the message field as a QR code, shows it and saves it through
 * ImageSaver. onCreate sets up the binding, permission launcher and buttons; generateQr does the
 * work and only prints the stack trace of any exception, so failures show nothing on screen.
 */
package com.evdera.wifiscane.ui.Qrcode_Generate

import permission.PermissionLauncher
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import result.ResultContract
import qrencode.QrCodeEncoder
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityTextQrBinding
import utils.ActionClickListener
import utils.ImageSaver
import callback.ResultCallback
import listener.PermissionClickListener
import com.evdera.wifiscane.R

class TextQRActivity : AppCompatActivity() {

    lateinit var binding: ActivityTextQrBinding
    private lateinit var imageSaver: ImageSaver
    lateinit var permissionLauncher: PermissionLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_text_qrcode_generate, null, false)
        setContentView(binding.root)


        imageSaver = ImageSaver()

        permissionLauncher = PermissionLauncher(this, this, ResultContract(7, this))
        permissionLauncher.register(ResultCallback(this, 6))


        binding.generateButton.setOnClickListener(ActionClickListener(8, this))

        // Set up button click listener with permissions
        val permissions = ArrayList<String>()

        // The permission list is never filled here, so it is empty on every API level; the
        // arguments go in list-first order.
        binding.permissionButton.setOnClickListener(PermissionClickListener(permissions, this))

    }

    fun generateQr() {
        try {
            // The text is not trimmed, so leading and trailing spaces are encoded and a message of
            // only spaces counts as non-empty.
            val message = binding.messageField.text.toString()

            if (TextUtils.isEmpty(message)) {
                binding.messageField.error = "enter message"
            } else {
                // Clears an error left from an earlier empty submission.
                binding.messageField.error = null
                val qrBitmap: Bitmap = QrCodeEncoder(message).encode()
                binding.qrImageView.setImageBitmap(qrBitmap)
                imageSaver.save(this, qrBitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object{
        private const val defaultCode = 0
    }

}
