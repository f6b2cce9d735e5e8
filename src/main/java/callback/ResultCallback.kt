/*
 * Runs when a multiple-permission request returns and, once nothing is refused, saves the
 * displayed QR bitmap through ImageSaver.
 */
package callback

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.evdera.wifiscane.R
import utils.ImageSaver

/**
 * The answer to a generator's permission request: with every permission granted the code shown on
 * the screen (code 8: WifiQR's image, else the screen's QR image view) is saved.
 */
class ResultCallback(private val activity: Activity, private val code: Int) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // A single refusal stops it; an empty map holds no false and so counts as approval.
        if (result.containsValue(false)) {
            Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show()
            return
        }
        // Only a BitmapDrawable is saved; any other drawable, or none, is skipped silently.
        val image = activity.findViewById<ImageView>(if (code == 8) R.id.qr_image else R.id.qr_image_view)
        (image.drawable as? BitmapDrawable)?.bitmap?.let { ImageSaver().save(activity, it) }
    }
}
