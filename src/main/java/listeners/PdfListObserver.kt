/*
 * Forwards every list the observer receives to PdfItemListener.handle, unchanged.
 */
package listeners

import actions.PdfItemListener
import androidx.lifecycle.Observer
import com.evdera.wifiscane.room.PdfModel

/**
 * Hands each new list of PDF files to the listener.
 */
class PdfListObserver(private val code: Int, private val listener: PdfItemListener) : Observer<List<PdfModel>> {
    override fun onChanged(value: List<PdfModel>) = listener.handle(value)
}
