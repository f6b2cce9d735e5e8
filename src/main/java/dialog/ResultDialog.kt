package dialog

import android.app.Dialog
import android.content.Context

/**
 * A dialog for a generated code.
 */
class ResultDialog(context: Context) : Dialog(context)
