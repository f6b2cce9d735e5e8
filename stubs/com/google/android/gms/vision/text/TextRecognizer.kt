// Stand-in for the vision API's TextRecognizer (Google Play services vision is not served): it
// reads a frame's text with Debian's Tesseract OCR through tess4j, one TextBlock a paragraph.
package com.google.android.gms.vision.text

import android.content.Context
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import net.sourceforge.tess4j.Tesseract
import java.awt.image.BufferedImage

class TextRecognizer private constructor() : Detector<TextBlock>() {
    private val tesseract = Tesseract().apply {
        setDatapath(System.getenv("TESSDATA_PREFIX") ?: "/usr/share/tesseract-ocr/5/tessdata")
        // Reads English only, whereas the real recognizer reads Latin-script languages.
        setLanguage("eng")
    }

    override fun detect(frame: Frame): SparseArray<TextBlock> {
        val image = BufferedImage(frame.width, frame.height, BufferedImage.TYPE_BYTE_GRAY)
        val bytes = ByteArray(frame.width * frame.height)
        frame.grayscaleImageData.duplicate().apply { rewind() }.get(bytes)
        image.raster.setDataElements(0, 0, frame.width, frame.height, bytes)
        val blocks = SparseArray<TextBlock>()
        tesseract.doOCR(image).split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, text -> blocks.put(i, TextBlock(text)) }
        return blocks
    }

    class Builder(private val context: Context) {
        /**
         * Ignores the context, which the real builder uses.
         */
        fun build() = TextRecognizer()
    }
}
