/*
 * Builds a contact-card QR code from four typed fields (name, address, email and phone), shows it
 * and saves it through ImageSaver. onCreate sets up the binding, the permission launcher and the
 * two buttons. generateQr trims the fields, lets validateInputs flag empty ones, copies them into
 * a QRGen VCard and encodes the card's toString text with QrCodeEncoder; any exception along the
 * way ends in a generic toast and a stack trace.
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
import net.glxn.qrgen.core.vcard.VCard
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityPersonalCardBinding
import utils.ActionClickListener
import utils.ImageSaver
import callback.ResultCallback
import listener.PermissionClickListener
import com.evdera.wifiscane.R

class PersonalCardQR : AppCompatActivity() {

    private lateinit var binding: ActivityPersonalCardBinding
    private var qrBitmap: Bitmap? = null
    private lateinit var imageSaver: ImageSaver
    lateinit var permissionLauncher: PermissionLauncher

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_persional__card__information, null, false)
        setContentView(binding.root)



        permissionLauncher = PermissionLauncher(this, this, ResultContract(4, this))
        permissionLauncher.register(ResultCallback(this, 3))

        imageSaver = ImageSaver()

        // Set up the generate button click listener
        binding.generateButton.setOnClickListener(ActionClickListener(5, this))

        // Set up button click listener with permissions
        val permissions = ArrayList<String>()
        // Storage write permission is added only on API 28 and below.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        binding.permissionButton.setOnClickListener(PermissionClickListener(this, permissions, 2))

    }

    fun generateQr() {
        try {
            val name = binding.nameField.text.toString().trim()
            val address = binding.addressField.text.toString().trim()
            val email = binding.emailField.text.toString().trim()
            val phone = binding.phoneField.text.toString().trim()

            // Nothing is encoded unless all four fields are non-empty after trim; on failure the
            // previous image stays on screen.
            if (validateInputs(name, address, email, phone)) {
                // Each trimmed value is copied into the builder before its text is passed to
                // QrCodeEncoder.
                val vCardBuilder = VCard().apply {
                    setName(name)
                    setAddress(address)
                    setEmail(email)
                    setPhoneNumber(phone)
                }

                // qrBitmap is replaced only here, after a successful encode, and that same bitmap
                // is what gets displayed and saved.
                qrBitmap = QrCodeEncoder(vCardBuilder.toString()).encode()
                binding.qrImageView.setImageBitmap(qrBitmap)

                // Save the image
                qrBitmap?.let { safeBitmap ->
                    imageSaver.save(this, safeBitmap)
                }
            }
        } catch (e: Exception) {
            // Shared by encoding and saving failures, so the message does not say which step
            // failed.
            Toast.makeText(this, "An error occurred while generating QR Code", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Checks every field without stopping at the first gap, so with both name and phone empty both
     * fields show their error at once; returns true only when all four are non-empty.
     */
    private fun validateInputs(name: String, address: String, email: String, phone: String): Boolean {
        var valid = true

        if (TextUtils.isEmpty(name)) {
            binding.nameField.error = "Input name..."
            valid = false
        }
        if (TextUtils.isEmpty(address)) {
            binding.addressField.error = "Input address..."
            valid = false
        }
        if (TextUtils.isEmpty(email)) {
            binding.emailField.error = "Input email..."
            valid = false
        }
        if (TextUtils.isEmpty(phone)) {
            binding.phoneField.error = "Input phone..."
            valid = false
        }

        return valid
    }



    companion object{
        private const val defaultCode = 0
    }

}
