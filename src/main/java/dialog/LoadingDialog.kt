/*
 * Builds a dialog whose only content is a ProgressBar. setCancelable(false) stops back presses
 * from closing it, so the caller must dismiss it.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.ProgressBar

/**
 * A dialog that shows a spinning progress bar while the app works.
 */
object LoadingDialog {
    fun create(activity: Activity, inflater: LayoutInflater): Dialog = Dialog(activity).apply {
        setContentView(ProgressBar(inflater.context))
        setCancelable(false)
    }
}
