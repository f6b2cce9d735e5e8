/*
 * Reuses the platform's multiple-permissions contract unchanged. Each override hands its arguments
 * to RequestMultiplePermissions and returns its answer, a map from permission name to whether it
 * was granted.
 */
package result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for permissions and answers which were granted, for the screen of the code.
 */
class ResultContract(val code: Int, val activity: Activity) : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    private val permissions = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent = permissions.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> = permissions.parseResult(resultCode, intent)

    /**
     * If every requested permission is already granted, this gives an immediate result and no
     * dialog is shown. Otherwise it returns null, and the request goes ahead.
     */
    override fun getSynchronousResult(context: Context, input: Array<String>) = permissions.getSynchronousResult(context, input)
}
