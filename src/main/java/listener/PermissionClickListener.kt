/*
 * Turns a click on a generator's save button into a permission request. The code picks which
 * screen type the activity is cast to, and that screen's launcher asks for every permission in the
 * list. The results arrive through the launcher's registered callback, not in this class.
 */
package listener

import android.app.Activity
import android.view.View
import com.evdera.wifiscane.ui.Qrcode_Generate.BarCode
import com.evdera.wifiscane.ui.Qrcode_Generate.EmailQR
import com.evdera.wifiscane.ui.Qrcode_Generate.PersonalCardQR
import com.evdera.wifiscane.ui.Qrcode_Generate.TelephoneQR
import com.evdera.wifiscane.ui.Qrcode_Generate.TextQRActivity
import com.evdera.wifiscane.ui.Qrcode_Generate.WifiQR

/**
 * A generator's save button: asks the listed permissions through the launcher of the screen that
 * the code picks; the screen's ResultCallback then saves the code.
 */
class PermissionClickListener(
    private val activity: Activity,
    private val permissions: List<String>,
    private val code: Int
) : View.OnClickListener {
    /**
     * With this constructor the code is 5, so activity must be a TextQRActivity.
     */
    constructor(permissions: List<String>, activity: Activity) : this(activity, permissions, 5)

    override fun onClick(view: View) {
        // Each branch casts activity, so a screen of another type throws ClassCastException. Code
        // 3, and any code not listed, takes the WifiQR branch.
        val launcher = when (code) {
            0 -> (activity as BarCode).permissionLauncher
            1 -> (activity as EmailQR).permissionLauncher
            2 -> (activity as PersonalCardQR).permissionLauncher
            4 -> (activity as TelephoneQR).permissionLauncher
            5 -> (activity as TextQRActivity).permissionLauncher
            else -> (activity as WifiQR).permissionRequester
        }
        // The list is turned into an array because the launcher takes Array<String>.
        launcher.launch(permissions.toTypedArray())
    }
}
