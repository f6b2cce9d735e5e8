/*
 * Encodes a string as a 512-by-512 QR code bitmap.
 */
package qrencode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a text as a QR code picture, black on white.
 */
class QrCodeEncoder(private val text: String) {
    fun encode(): Bitmap {
        // The UTF-8 hint lets non-ASCII text be encoded. Empty text makes the writer throw
        // IllegalArgumentException.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        // The pixels are filled row by row: index it maps to column it % SIZE and row it / SIZE,
        // so it = 513 reads module (1, 1). Set modules become black.
        val pixels = IntArray(SIZE * SIZE) { if (matrix[it % SIZE, it / SIZE]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888)
    }

    private companion object {
        const val SIZE = 512
    }
}
