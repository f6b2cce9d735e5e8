/*
 * Helpers the tests share for the app's Room database and for camera input. Writes happen off the
 * main thread, so tests poll with waitUntil before reading rows. resetDatabase must run after each
 * test that opens the database.
 */
package com.evdera.wifiscane

import android.graphics.Bitmap
import android.os.Looper
import com.evdera.wifiscane.room.MessageDB
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Closes the app's database singleton, which outlives a test's application otherwise. */
fun resetDatabase() {
    // Reflection reaches the field named instance. Clearing it after close makes the next use
    // build a fresh database for the new test's application.
    val field = MessageDB::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as MessageDB?)?.close()
    field.set(null, null)
}

/** Runs the main looper until the condition holds: database writes finish on Room's threads. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Gives up after 10 seconds with an IllegalStateException, so a write that never comes
        // fails the test instead of hanging it.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Rows of a query on the app's database, each as its columns' text. */
fun rows(sql: String): List<List<String>> =
    MessageDB(RuntimeEnvironment.getApplication()).openHelper.readableDatabase.query(sql).use { c ->
        List(c.count) { c.moveToPosition(it); List(c.columnCount) { i -> c.getString(i) ?: "" } }
    }

/** A picture of a QR code, as a camera would see it. */
fun qrPicture(text: String): Bitmap {
    val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300)
    val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
    // matrix[x, y] is true for a dark module, which is drawn as opaque black (-0x1000000, that is
    // 0xFF000000). Light modules are drawn as opaque white (-1).
    for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
    return bitmap
}
