/*
 * Exercises each QR and barcode generator screen: it fills the fields, presses generate, and
 * decodes the drawn image with ZXing to compare the payload with what the screen should encode. It
 * also checks field errors and toasts for bad input. Image inserts recorded by the content
 * resolver shadow are counted to see how often a screen saved its picture.
 */
package com.evdera.wifiscane

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Spinner
import com.evdera.wifiscane.ui.Qrcode_Generate.BarCode
import com.evdera.wifiscane.ui.Qrcode_Generate.EmailQR
import com.evdera.wifiscane.ui.Qrcode_Generate.PersonalCardQR
import com.evdera.wifiscane.ui.Qrcode_Generate.TelephoneQR
import com.evdera.wifiscane.ui.Qrcode_Generate.TextQRActivity
import com.evdera.wifiscane.ui.Qrcode_Generate.WifiQR
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GeneratorsTest {
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Null when the field carries no error.
     */
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()

    /**
     * Decoding the rendered bitmap proves the image holds the content, not merely that an image
     * was set; ZXing throws NotFoundException when nothing decodes.
     */
    private fun Activity.generate(image: Int = R.id.qr_image_view): Result {
        findViewById<View>(R.id.generate_button).performClick()
        val bitmap = (findViewById<ImageView>(image).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // RGBLuminanceSource turns the ARGB pixels into grey levels, and HybridBinarizer splits
        // them into black and white modules for the reader.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // TRY_HARDER spends more time looking for a code, trading speed for accuracy.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true))
    }

    /**
     * Idles first so a posted save has run, then counts inserts into the external images
     * collection; the count covers every such insert this screen made.
     */
    private fun Activity.saved(): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(contentResolver).insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
    }

    private fun Activity.select(id: Int, position: Int) {
        // setSelection fires the listener through the looper, so idling is what updates the
        // screen's chosen format or security type.
        findViewById<Spinner>(id).setSelection(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun barcodeEncodesTheTextInTheChosenFormatAndSavesIt() {
        val screen = open(BarCode::class.java)
        // Position 3 of the format spinner maps to CODE_128.
        screen.select(R.id.format_spinner, 3)
        assertEquals("CODE_128", screen.codeFormat)
        screen.type(R.id.input_field, "ABC-123")
        val result = screen.generate()
        assertEquals("ABC-123", result.text)
        assertEquals(BarcodeFormat.CODE_128, result.barcodeFormat)
        // Generating saved the image once without any separate save press.
        assertEquals(1, screen.saved())
    }

    @Test
    fun barcodeRefusesEmptyTextMissingFormatAndInvalidContent() {
        val screen = open(BarCode::class.java)
        screen.findViewById<View>(R.id.generate_button).performClick()
        assertEquals("Enter your bar code", screen.error(R.id.input_field))
        screen.type(R.id.input_field, "ABC")
        // Setting codeFormat to null directly reaches the missing-format toast.
        screen.codeFormat = null
        screen.findViewById<View>(R.id.generate_button).performClick()
        assertEquals("Enter bar code format", ShadowToast.getTextOfLatestToast())
        // Whatever format position 7 holds rejects "ABC": the toast starts with "Invalid code,"
        // and no image is drawn.
        screen.select(R.id.format_spinner, 7)
        screen.findViewById<View>(R.id.generate_button).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Invalid code,"))
        assertNull(screen.findViewById<ImageView>(R.id.qr_image_view).drawable)
    }

    @Test
    fun emailQrHoldsAMailtoLink() {
        val screen = open(EmailQR::class.java)
        screen.findViewById<View>(R.id.generate_button).performClick()
        assertEquals("Input a valid email...", screen.error(R.id.email_field))
        // The padded address comes out trimmed inside the mailto link.
        screen.type(R.id.email_field, " me@example.org ")
        assertEquals("mailto:me@example.org", screen.generate().text)
        assertEquals(1, screen.saved())
    }

    @Test
    fun personalCardQrHoldsAVCardOrMarksEveryEmptyField() {
        val screen = open(PersonalCardQR::class.java)
        screen.findViewById<View>(R.id.generate_button).performClick()
        // One press marks all four empty fields at once, in field order.
        assertEquals(listOf("Input name...", "Input address...", "Input email...", "Input phone..."),
            listOf(R.id.name_field, R.id.address_field, R.id.email_field, R.id.phone_field).map { screen.error(it) })
        screen.type(R.id.name_field, "Ann Lee")
        screen.type(R.id.address_field, "1 Main St")
        screen.type(R.id.email_field, "ann@example.org")
        screen.type(R.id.phone_field, "+15550100")
        val card = screen.generate().text
        assertTrue(card.startsWith("BEGIN:VCARD"))
        listOf("Ann Lee", "1 Main St", "ann@example.org", "+15550100").forEach { assertTrue(it, card.contains(it)) }
    }

    @Test
    fun telephoneQrHoldsATelLinkAndItsMenuInflates() {
        val screen = open(TelephoneQR::class.java)
        screen.findViewById<View>(R.id.generate_button).performClick()
        assertEquals("Input phone number...", screen.error(R.id.phone_field))
        screen.type(R.id.phone_field, "+15550100")
        assertEquals("tel:+15550100", screen.generate().text)
        // The PopupMenu only supplies a ready Menu for onCreateOptionsMenu to inflate into.
        assertTrue(screen.onCreateOptionsMenu(PopupMenu(screen, screen.window.decorView).menu))
    }

    @Test
    fun textQrHoldsTheMessageAsTypedAndItsSaveButtonSaves() {
        val screen = open(TextQRActivity::class.java)
        screen.findViewById<View>(R.id.generate_button).performClick()
        assertEquals("enter message", screen.error(R.id.message_field))
        screen.type(R.id.message_field, "  héllo\nwörld ")
        // Unlike the email screen, leading and trailing spaces and the newline are kept.
        assertEquals("  héllo\nwörld ", screen.generate().text)
        screen.findViewById<View>(R.id.permission_button).performClick()
        // Two inserts: one from generating and one from the save button.
        assertEquals(2, screen.saved())
    }

    @Test
    fun wifiQrHoldsTheNetworkWithItsSecurityAndAnOpenOneWithoutPassword() {
        val screen = open(WifiQR::class.java)
        screen.type(R.id.ssid_input, "My;Net")
        screen.type(R.id.password_input, "pw")
        // An empty securityType reaches the no-security toast before any image is drawn.
        screen.securityType = ""
        screen.findViewById<View>(R.id.generate_button).performClick()
        assertEquals("No security type selected", ShadowToast.getTextOfLatestToast())
        screen.select(R.id.spinner, 1)
        // Position 1 gives WEP; the semicolon in the name is escaped with a backslash, and no
        // hidden field appears.
        assertEquals("WIFI:S:My\\;Net;T:WEP;P:pw;;", screen.generate(R.id.qr_image).text)
        screen.findViewById<View>(R.id.save_button).performClick()
        assertEquals(2, screen.saved())
        screen.select(R.id.spinner, 2)
        screen.type(R.id.password_input, "")
        // Position 2 gives nopass, and an empty password still writes an empty P field.
        assertEquals("WIFI:S:My\\;Net;T:nopass;P:;;", screen.generate(R.id.qr_image).text)
        // A name of only spaces counts as empty.
        screen.type(R.id.ssid_input, " ")
        screen.findViewById<View>(R.id.generate_button).performClick()
        assertEquals("Input network name", screen.error(R.id.ssid_input))
    }
}
