/*
 * Checks the text-encryption screens end to end: saving texts through the create screen, listing
 * them, opening one in the decode screen, and the encrypt and decrypt functions on their own.
 * encryptText fills and submits the create screen, and the query results from rows() show that
 * only ciphertext is stored.
 */
package com.evdera.wifiscane

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdera.wifiscane.ui.TextDecodeActivity
import com.evdera.wifiscane.ui.TextEncriptedScreen
import com.evdera.wifiscane.ui.TextEncryptedActivity
import com.evdera.wifiscane.ui.TextEncryptionsActivity
import com.evdera.wifiscane.ui.decrypt
import com.evdera.wifiscane.ui.encrypt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EncryptionTest {
    @After
    fun tearDown() = resetDatabase()

    /**
     * Polls until the screen closes after the add click, before the next step goes on.
     */
    private fun encryptText(title: String, text: String) {
        val screen = Robolectric.buildActivity(TextEncriptedScreen::class.java).setup().get()
        screen.findViewById<EditText>(R.id.input_title_note).setText(title)
        screen.findViewById<EditText>(R.id.input_note).setText(text)
        screen.findViewById<View>(R.id.add_button).performClick()
        waitUntil { screen.isFinishing }
    }

    @Test
    fun encryptedTextsAreListedNewestFirstAndDecodedBack() {
        val start = Robolectric.buildActivity(TextEncryptedActivity::class.java).setup().get()
        assertEquals("Password Encrypted", start.findViewById<TextView>(R.id.title_txt).text.toString())
        start.findViewById<View>(R.id.encrypt_button).performClick()
        assertEquals(TextEncriptedScreen::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        start.findViewById<View>(R.id.view_list_button).performClick()
        assertEquals(TextEncryptionsActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)

        encryptText("Bank", "pin 1234")
        encryptText("Mail", "p@ss wörd")
        // No stored message may contain a fragment of its plain text, so the rows hold ciphertext.
        assertTrue(rows("SELECT message FROM Encryption").none { it[0].contains("1234") || it[0].contains("ss") })

        val list = Robolectric.buildActivity(TextEncryptionsActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.list)
        waitUntil { recycler.adapter?.itemCount == 2 }
        assertEquals(View.GONE, list.findViewById<View>(R.id.empty_text).visibility)
        recycler.measure(0, 0); recycler.layout(0, 0, 320, 1000)
        // "Mail" was saved second, so it tops the list.
        assertEquals("Mail", (recycler.getChildAt(0) as TextView).text.toString())
        // The second row is "Bank"; the intent it starts already carries the decrypted text.
        recycler.getChildAt(1).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals("pin 1234", intent.getStringExtra("description"))

        val decode = Robolectric.buildActivity(TextDecodeActivity::class.java, intent).setup().get()
        assertEquals("Password Decode", decode.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("Bank", decode.findViewById<TextView>(R.id.note_label_txt).text.toString())
        assertEquals("pin 1234", decode.findViewById<EditText>(R.id.input_note).text.toString())
        decode.findViewById<View>(R.id.add_button).performClick()
        assertTrue(decode.isFinishing)
        // A fresh decode screen from the same intent checks the toolbar back button, since the
        // first one has already finished.
        val other = Robolectric.buildActivity(TextDecodeActivity::class.java, intent).setup().get()
        other.findViewById<View>(R.id.toolbar_back).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun emptyTextIsRefusedAndAnEmptyListShowsItsText() {
        val screen = Robolectric.buildActivity(TextEncriptedScreen::class.java).setup().get()
        screen.findViewById<View>(R.id.add_button).performClick()
        // An empty text sets an error on the field instead of saving, so the table stays empty.
        assertEquals("Enter a text", screen.findViewById<EditText>(R.id.input_note).error.toString())
        val list = Robolectric.buildActivity(TextEncryptionsActivity::class.java).setup().get()
        waitUntil { list.findViewById<RecyclerView>(R.id.list).adapter != null }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.empty_text).visibility)
        assertTrue(rows("SELECT * FROM Encryption").isEmpty())
    }

    @Test
    fun encryptionRoundTripsAndPlainTextPassesDecrypt() {
        // Covers the empty string, one character, 16 ASCII characters, which are 16 UTF-8 bytes,
        // and a longer text with multi-byte characters.
        for (text in listOf("", "a", "exactly 16 bytes", "ünïcødé ✓ and more than one block of text")) {
            val secret = encrypt(text)
            assertNotEquals(text, secret)
            assertEquals(text, decrypt(secret))
        }
        // Two encryptions of the same text differ, so encrypt adds something fresh on every call.
        assertNotEquals(encrypt("same"), encrypt("same"))
        // decrypt returns text that is not its ciphertext unchanged, whether a text with an
        // apostrophe, a short word, the empty string or a Base64-looking string.
        for (plain in listOf("it's mine", "abcd", "", "QUJDREVGR0hJSktMTU5PUFFSU1RVVldYWVo=")) assertEquals(plain, decrypt(plain))
    }
}
