/*
 * Writes a bitmap as a lossless PNG into the shared image collection through MediaStore and
 * returns the new item's content URI, or null when the resolver refuses the insert.
 */
package utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * Saves a picture into the device's pictures as a PNG file.
 */
class ImageSaver {
    fun save(context: Context, bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            // The millisecond clock in the name keeps two saves from sharing a display name unless
            // both land in the same millisecond.
            put(MediaStore.Images.Media.DISPLAY_NAME, "QR_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }
}
