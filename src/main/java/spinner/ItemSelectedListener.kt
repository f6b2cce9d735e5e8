/*
 * Copies the text of a spinner's selected item into BarCode's codeFormat.
 */
package spinner

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import com.evdera.wifiscane.ui.Qrcode_Generate.BarCode

/**
 * The format spinner of a screen (code 1: BarCode): the chosen format becomes the screen's
 * codeFormat.
 */
class ItemSelectedListener(private val code: Int, private val activity: Activity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Only code 1 acts, and then activity must be a BarCode or the cast throws. With any other
        // code both callbacks do nothing. The item's toString is stored, and null once nothing is
        // selected.
        if (code == 1) (activity as BarCode).codeFormat = parent.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        if (code == 1) (activity as BarCode).codeFormat = null
    }
}
