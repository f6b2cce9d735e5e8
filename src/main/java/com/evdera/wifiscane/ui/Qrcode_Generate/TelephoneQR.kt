/*
 * Encodes a typed phone number as a tel: QR code, shows it and saves it through ImageSaver, and
 * also puts the main menu in the action bar. onCreate sets up the binding, permission launcher and
 * buttons; generateQr validates, encodes and saves, turning any exception into a toast and a stack
 * trace.
 */
package com.evdera.wifiscane.ui.Qrcode_Generate

import permission.PermissionLauncher
import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import result.ResultContract
import qrencode.QrCodeEncoder
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityTelephoneQrBinding
import utils.ActionClickListener
import utils.ImageSaver
import callback.ResultCallback
import listener.PermissionClickListener
import com.evdera.wifiscane.R

class TelephoneQR : AppCompatActivity() {

    private lateinit var binding: ActivityTelephoneQrBinding
    private var qrBitmap: Bitmap? = null
    /**
     * Nullable rather than lateinit, so the save call in generateQr goes through a safe call and
     * is skipped while this is null.
     */
    private var imageSaver: ImageSaver? = null
    lateinit var permissionLauncher: PermissionLauncher


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_telephone_qrgenerate, null, false)
        setContentView(binding.root)



        permissionLauncher = PermissionLauncher(this, this, ResultContract(6, this))
        permissionLauncher.register(ResultCallback(this, 5))

        imageSaver = ImageSaver()

        // Set up the generate button click listener
        binding.generateButton.setOnClickListener(ActionClickListener(7, this))

        // Set up button click listener with permissions
        val permissions = ArrayList<String>()
        // Storage write permission is added only on API 28 and below; above that the list stays
        // empty.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        binding.permissionButton.setOnClickListener(PermissionClickListener(this, permissions, 4))

    }


    /**
     * Returning true makes the inflated menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }



    fun generateQr() {
        try {
            val phoneNumber = binding.phoneField.text.toString().trim()

            // Only emptiness after trim is checked, so any non-empty text is accepted and prefixed
            // with tel:, e.g. "12345" is encoded as "tel:12345".
            if (TextUtils.isEmpty(phoneNumber)) {
                binding.phoneField.error = "Input phone number..."
            } else {
                // Generate QR code with the phone number
                qrBitmap = QrCodeEncoder("tel:$phoneNumber").encode()
                binding.qrImageView.setImageBitmap(qrBitmap)

                // Save the image
                qrBitmap?.let { safeBitmap ->
                    imageSaver?.save(this, safeBitmap)
                }
            }
        } catch (e: Exception) {
            // Also shown when saving fails, since the save call sits inside the same try.
            Toast.makeText(this, "Enter valid phone number", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }



    companion object{
        private const val defaultCode = 0
    }

}
