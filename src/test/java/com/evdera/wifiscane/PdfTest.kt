/*
 * Checks the saved-PDF list: rows placed straight into the PdfFile table appear newest first, and
 * tapping one opens the file through the app's FileProvider.
 */
package com.evdera.wifiscane

import android.content.ContentValues
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdera.wifiscane.room.MessageDB
import com.evdera.wifiscane.ui.pdf.ShowAllPdfActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetDatabase()

    /**
     * Writes a small file under filesDir and inserts its row directly into the database; conflict
     * algorithm 0 is CONFLICT_NONE.
     */
    private fun savePdf(name: String, time: Long) {
        val file = File(app.filesDir, name).apply { writeText("%PDF-1.4") }
        val values = ContentValues().apply { put("name", name); put("path", file.path); put("time", time) }
        MessageDB(app).openHelper.writableDatabase.insert("PdfFile", 0, values)
    }

    @Test
    fun savedFilesAreListedNewestFirstAndATapOpensOne() {
        savePdf("old.pdf", 1000)
        savePdf("new.pdf", 2000)
        val screen = Robolectric.buildActivity(ShowAllPdfActivity::class.java).setup().get()
        assertEquals("Pdf File", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.pdfRV)
        waitUntil { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 320, 1000)
        // The row with time 2000 is listed first.
        assertEquals("new.pdf", (list.getChildAt(0) as TextView).text.toString())
        list.getChildAt(1).performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/pdf", open.type)
        // The file is shared as a content URI under the provider's files root, not as a file path.
        assertEquals("content://com.evdera.wifiscane.fileprovider/files/old.pdf", open.dataString)
        // Reading the URI back returns the written text, so the provider resolves to the real
        // file.
        assertEquals("%PDF-1.4", app.contentResolver.openInputStream(open.data!!)!!.reader().readText())
        screen.findViewById<View>(R.id.toolbar_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun noFilesGiveAnEmptyList() {
        val screen = Robolectric.buildActivity(ShowAllPdfActivity::class.java).setup().get()
        // An empty list offers nothing to poll for, so the test sleeps and then calls waitUntil
        // once with a condition already met before asserting there are no rows.
        Thread.sleep(200)
        waitUntil { true }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.pdfRV).adapter!!.itemCount)
    }
}
