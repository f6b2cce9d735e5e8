/*
 * Checks which runtime permissions are missing, then either launches a request for them or calls
 * onResult at once when none are. onResult passes the granted map to the callback and runs
 * onDenied if any permission was refused. PermissionResultCallbacks serves as such an onDenied.
 */
package com.evdera.wifiscane.ui

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Asks for the permissions that are not granted yet through the screen's registered launcher and
 * hands the answer to the callback; a refusal runs onDenied.
 */
class PermissionHelper(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val onDenied: () -> Unit
) {
    /**
     * Null until setCallback runs; a result that arrives earlier can still trigger onDenied.
     */
    private var callback: ((Map<String, Boolean>) -> Unit)? = null

    fun setCallback(callback: (Map<String, Boolean>) -> Unit) {
        this.callback = callback
    }

    fun requestPermissions(launcher: ActivityResultLauncher<Array<String>>, permissions: Array<String>) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // With nothing missing, the launcher is skipped and every requested permission is reported
        // as true.
        if (missing.isEmpty()) onResult(permissions.associateWith { true })
        else launcher.launch(missing.toTypedArray())
    }

    fun onResult(granted: Map<String, Boolean>) {
        // A result that arrives after the owner is destroyed is dropped, so neither callback
        // touches a finished screen.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        callback?.invoke(granted)
        // Runs after the callback. For example, {CAMERA=true, RECORD_AUDIO=false} reaches the
        // callback and then runs onDenied once.
        if (granted.containsValue(false)) onDenied()
    }
}

/**
 * What the dashboard does when a permission is refused: it goes on without the feature.
 */
class PermissionResultCallbacks : () -> Unit {
    override fun invoke() {
        android.util.Log.d("PermissionHelper", "A permission was refused")
    }
}
