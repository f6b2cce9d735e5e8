/*
 * Writes the spinner's choice into WifiQR's securityType, taking the entry of options at the
 * selected position.
 */
package handlers

import android.view.View
import android.widget.AdapterView
import com.evdera.wifiscane.ui.Qrcode_Generate.WifiQR

/**
 * The chosen security option becomes WifiQR's securityType.
 */
class SecuritySpinnerListener(private val activity: WifiQR, private val options: List<String>) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // options must list the items in the spinner adapter's order. A position past its end
        // throws IndexOutOfBoundsException.
        activity.securityType = options[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // The empty string marks that no option is chosen.
        activity.securityType = ""
    }
}
