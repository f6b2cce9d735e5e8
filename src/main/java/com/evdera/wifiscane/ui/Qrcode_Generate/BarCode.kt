/*
 * Turns the text in the input field into a barcode image in the format named by codeFormat, shows
 * it and saves it through ImageSaver. onCreate must run first: it creates the binding, registers
 * the permission launcher, fills the spinner with sixteen format names and wires the two buttons.
 * generateBarcode maps the name through parseFormat, encodes a BitMatrix with ZXing's
 * MultiFormatWriter and paints it into an ARGB bitmap. Empty input or an empty format stops early,
 * and any exception ends in a toast.
 */
package com.evdera.wifiscane.ui.Qrcode_Generate

import permission.PermissionLauncher
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import result.ResultContract
import com.google.zxing.MultiFormatWriter
import com.google.zxing.BarcodeFormat
import androidx.appcompat.app.AppCompatActivity
import spinner.ItemSelectedListener
import com.google.zxing.common.BitMatrix
import databinding.ActivityBarcodeDesignBinding
import utils.ActionClickListener
import utils.ImageSaver
import callback.ResultCallback
import listener.PermissionClickListener
import com.evdera.wifiscane.R

class BarCode : AppCompatActivity() {

    private lateinit var binding: ActivityBarcodeDesignBinding
    private lateinit var imageSaver: ImageSaver
    private val barcodeWriter = MultiFormatWriter()
    /**
     * Public, and nothing in this class assigns it; generateBarcode refuses to run while it is
     * null or empty.
     */
    var codeFormat: String? = null
    private var barcodeBitmap: Bitmap?= null
    lateinit var permissionLauncher: PermissionLauncher


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Created before setContentView and every listener, since all later steps reach views
        // through it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_barcode_design, null, false)
        setContentView(binding.root)



        permissionLauncher = PermissionLauncher(this, this, ResultContract(2, this))
        permissionLauncher.register(ResultCallback(this, 1))

        imageSaver = ImageSaver()

        binding.generateButton.setOnClickListener(ActionClickListener(3, this))

        // Initialize and set up the format spinner

        val formats = listOf(
            "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "AZTEC",
            "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "RSS_14",
            "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"
        )
        // These sixteen names are the exact strings parseFormat matches, so a name without a
        // matching branch there ends in the "Invalid code" toast.
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, formats)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.formatSpinner.adapter = adapter



        // Set up spinner item selection
        binding.formatSpinner.onItemSelectedListener = ItemSelectedListener(1, this)

        // Set up button click listener with permissions
        val permissions = ArrayList<String>()
        // WRITE_EXTERNAL_STORAGE is requested only on API 28 and below; on newer devices the list
        // given to the permission listener stays empty.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        binding.permissionButton.setOnClickListener(PermissionClickListener(this, permissions, 0))
    }


    fun generateBarcode() {
        val data = binding.inputField.text
        // Checks the raw text, so whitespace-only input passes here and reaches the encoder as an
        // empty string after trim.
        if (data.isNullOrEmpty()) {
            binding.inputField.error = "Enter your bar code"
            binding.inputField.requestFocus()
            return
        }

        val format = codeFormat
        if (format.isNullOrEmpty()) {
            Toast.makeText(this@BarCode, "Enter bar code format", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            val bitMatrix: BitMatrix = barcodeWriter.encode(
                binding.inputField.text.toString().trim(),
                parseFormat(format),
                250, 250, null
            )
            // Size is read back from the matrix instead of assumed to be 250, so a matrix of
            // another size still maps fully into the bitmap.
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bitmapPixels = IntArray(width * height)
            for (i in 0 until height) {
                for (j in 0 until width) {
                    // Row-major layout: with width 250 the cell at x 5, y 2 lands at index 2 * 250
                    // + 5 = 505; set cells become black, clear ones white.
                    bitmapPixels[i * width + j] = if (bitMatrix.get(j, i)) Color.BLACK else Color.WHITE
                }
            }
            barcodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            barcodeBitmap!!.setPixels(bitmapPixels, 0, width, 0, 0, width, height)
            binding.qrImageView.setImageBitmap(barcodeBitmap)

            // Save the image
            barcodeBitmap?.let { safeBitmap ->
                imageSaver.save(this, safeBitmap)
            }
        } catch (e: Exception) {
            // Catches unknown names from parseFormat, content or formats the encoder rejects, and
            // save failures, with the exception text appended.
            Toast.makeText(this@BarCode, "Invalid code," + e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }


    companion object{

        /**
         * Maps a spinner name to its BarcodeFormat one to one; any other string throws
         * IllegalArgumentException, which generateBarcode's catch shows as a toast.
         */
        private fun parseFormat(format: String): BarcodeFormat {
            return when (format) {
                "CODABAR" -> BarcodeFormat.CODABAR
                "CODE_39" -> BarcodeFormat.CODE_39
                "CODE_93" -> BarcodeFormat.CODE_93
                "CODE_128" -> BarcodeFormat.CODE_128
                "DATA_MATRIX" -> BarcodeFormat.DATA_MATRIX
                "AZTEC" -> BarcodeFormat.AZTEC
                "EAN_8" -> BarcodeFormat.EAN_8
                "EAN_13" -> BarcodeFormat.EAN_13
                "ITF" -> BarcodeFormat.ITF
                "MAXICODE" -> BarcodeFormat.MAXICODE
                "PDF_417" -> BarcodeFormat.PDF_417
                "RSS_14" -> BarcodeFormat.RSS_14
                "RSS_EXPANDED" -> BarcodeFormat.RSS_EXPANDED
                "UPC_A" -> BarcodeFormat.UPC_A
                "UPC_E" -> BarcodeFormat.UPC_E
                "UPC_EAN_EXTENSION" -> BarcodeFormat.UPC_EAN_EXTENSION
                else -> throw IllegalArgumentException("Unknown format type")
            }
        }

        private const val defaultCode = 0
    }

}
