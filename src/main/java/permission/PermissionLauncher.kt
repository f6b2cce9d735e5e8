/*
 * Wraps one permission request. register ties a ResultContract and its callback to the activity's
 * result registry under the key "permissions", and launch starts the request.
 */
package permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import callback.ResultCallback
import result.ResultContract

/**
 * A generator screen's permission request, registered with the screen's result registry.
 */
class PermissionLauncher(
    private val activity: ComponentActivity,
    private val owner: LifecycleOwner,
    private val contract: ResultContract
) {
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    fun register(callback: ResultCallback) {
        // A registration tied to owner is removed when owner is destroyed. It must be made before
        // owner reaches STARTED, or the registry throws IllegalStateException.
        launcher = activity.activityResultRegistry.register("permissions", owner, contract, callback)
    }

    fun launch(permissions: Array<String>) {
        // Before register is called, launcher is null and this call does nothing.
        launcher?.launch(permissions)
    }
}
