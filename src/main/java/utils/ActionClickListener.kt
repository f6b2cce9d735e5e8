/*
 * Routes a button click to an action on the screen that the code names.
 */
package utils

import android.app.Activity
import android.view.View
import com.evdera.wifiscane.ui.Qrcode_Generate.BarCode
import com.evdera.wifiscane.ui.Qrcode_Generate.EmailQR
import com.evdera.wifiscane.ui.Qrcode_Generate.PersonalCardQR
import com.evdera.wifiscane.ui.Qrcode_Generate.TelephoneQR
import com.evdera.wifiscane.ui.Qrcode_Generate.TextQRActivity
import com.evdera.wifiscane.ui.Qrcode_Generate.WifiQR

/**
 * A screen's button: the code picks the screen and what it does there.
 */
class ActionClickListener(private val code: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each listed code casts activity to its screen type, so a screen of another type throws
        // ClassCastException. Codes 3, 4, 5, 7, 8 and 10 generate a code. Any other code, such as
        // 0, closes the screen with finish.
        when (code) {
            3 -> (activity as BarCode).generateBarcode()
            4 -> (activity as EmailQR).generateQr()
            5 -> (activity as PersonalCardQR).generateQr()
            7 -> (activity as TelephoneQR).generateQr()
            8 -> (activity as TextQRActivity).generateQr()
            10 -> (activity as WifiQR).validateAndGenerate()
            else -> activity.finish()
        }
    }
}
