/*
 * Tests the note screens: the quick-note activity with its editor dialog and font picker, the
 * create-and-edit screen that writes to the Note table, and the GMT time text stored with notes.
 * openEditor types a character so the add button shows, presses it and returns the dialog it
 * opens. Query results from rows() are compared with what the screens show.
 */
package com.evdera.wifiscane

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdera.wifiscane.room.MessageDB
import com.evdera.wifiscane.room.NoteModel
import com.evdera.wifiscane.ui.GetCurrentTime
import com.evdera.wifiscane.ui.NoteActivity
import com.evdera.wifiscane.ui.NoteCreateActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetDatabase()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openEditor(notes: NoteActivity): AlertDialog {
        notes.findViewById<EditText>(R.id.note_input).setText("x")
        notes.findViewById<View>(R.id.add_note).performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun savedNoteIsListedAndTapLoadsItBack() {
        val notes = Robolectric.buildActivity(NoteActivity::class.java).setup().get()
        val input = notes.findViewById<EditText>(R.id.note_input)
        val add = notes.findViewById<View>(R.id.add_note)
        input.setText("   ")
        // Text made only of spaces hides the add button; one real character shows it.
        assertEquals(View.GONE, add.visibility)
        input.setText("a")
        assertEquals(View.VISIBLE, add.visibility)

        val dialog = openEditor(notes)
        dialog.findViewById<EditText>(R.id.desc)!!.setText("it's mine")
        dialog.findViewById<Button>(R.id.save)!!.performClick()
        idle()
        // Saving dismisses the dialog once the looper runs.
        assertFalse(dialog.isShowing)
        val list = notes.findViewById<RecyclerView>(R.id.note_list)
        waitUntil { list.adapter!!.itemCount == 1 }
        // The apostrophe typed into the description is gone from the stored value, and the text
        // lands in the title column.
        assertEquals(listOf("its mine"), rows("SELECT title FROM Note").map { it[0] })

        list.measure(0, 0); list.layout(0, 0, 320, 1000)
        // The input is cleared first so the tap's effect on it can be seen.
        input.setText("")
        list.getChildAt(0).performClick()
        // A tap copies the note's title back into the input, which brings the add button back.
        assertEquals("its mine", input.text.toString())
        assertEquals(View.VISIBLE, add.visibility)
    }

    @Test
    fun emptyDescriptionKeepsTheEditorOpenAndCancelClosesItAndFreesAdd() {
        val notes = Robolectric.buildActivity(NoteActivity::class.java).setup().get()
        val dialog = openEditor(notes)
        dialog.findViewById<Button>(R.id.save)!!.performClick()
        // Saving with an empty description leaves the dialog up, and add stays disabled while it
        // is open.
        assertTrue(dialog.isShowing)
        assertFalse(notes.findViewById<View>(R.id.add_note).isEnabled)
        // s1 acts as cancel: it closes the dialog and enables add again.
        dialog.findViewById<TextView>(R.id.s1)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(notes.findViewById<View>(R.id.add_note).isEnabled)
    }

    @Test
    fun formatSetsTheChosenFont() {
        val notes = Robolectric.buildActivity(NoteActivity::class.java).setup().get()
        val editor = openEditor(notes)
        // s2 opens a second dialog listing three fonts, with Arial second.
        editor.findViewById<TextView>(R.id.s2)!!.performClick()
        val fonts = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(3, fonts.listView.adapter.count)
        assertEquals("Arial", fonts.listView.adapter.getItem(1))
        // Position 1 with id 1 picks Arial, and the font goes to both the description and title
        // fields.
        fonts.listView.performItemClick(null, 1, 1)
        val arial: Typeface = ResourcesCompat.getFont(notes, R.font.arial)!!
        assertEquals(arial, editor.findViewById<TextView>(R.id.desc)!!.typeface)
        assertEquals(arial, editor.findViewById<TextView>(R.id.title)!!.typeface)
    }

    @Test
    fun noteCreateInsertsThenUpdatesByNoteId() {
        val create = Robolectric.buildActivity(NoteCreateActivity::class.java).setup().get()
        // Without extras the screen starts with both fields empty and inserts a new row.
        assertEquals(listOf("", ""), listOf(R.id.input_title_note, R.id.input_note).map { create.findViewById<EditText>(it).text.toString() })
        create.findViewById<EditText>(R.id.input_title_note).setText("Shopping")
        create.findViewById<EditText>(R.id.input_note).setText("milk")
        create.findViewById<View>(R.id.add_button).performClick()
        assertTrue(create.isFinishing)
        waitUntil { rows("SELECT userId FROM Note").size == 1 }
        // The generated userId is the key the edit intent passes as noteId.
        val id = rows("SELECT userId FROM Note")[0][0].toLong()

        val intent = Intent(app, NoteCreateActivity::class.java).putExtra("noteId", id)
            .putExtra("title", "Shopping").putExtra("description", "milk")
        val edit = Robolectric.buildActivity(NoteCreateActivity::class.java, intent).setup().get()
        assertEquals("milk", edit.findViewById<EditText>(R.id.input_note).text.toString())
        edit.findViewById<EditText>(R.id.input_note).setText("milk, bread")
        edit.findViewById<View>(R.id.add_button).performClick()
        // The table must hold exactly one row with the new text, so the edit updated that row
        // instead of adding another.
        waitUntil { rows("SELECT `desc` FROM Note") == listOf(listOf("milk, bread")) }
        assertTrue(rows("SELECT timeInfo FROM Note")[0][0].endsWith("GMT"))

        val back = Robolectric.buildActivity(NoteCreateActivity::class.java).setup().get()
        back.findViewById<View>(R.id.toolbar_back).performClick()
        assertTrue(back.isFinishing)
    }

    @Test
    fun gmtTimeIsInGreenwichTime() {
        // Parses the shown time back with the same pattern in GMT; hh is the 12-hour clock, with a
        // for AM or PM.
        val format = java.text.SimpleDateFormat("dd/MM/yyyy hh:mm a 'GMT'", java.util.Locale.US)
        format.timeZone = java.util.TimeZone.getTimeZone("GMT")
        val shown = format.parse(GetCurrentTime().getGMTTime())!!.time
        // The text has minute precision, so up to 59 seconds are lost; two minutes leave room for
        // that plus test time.
        assertTrue(Math.abs(System.currentTimeMillis() - shown) < 120_000)
    }
}
