/*
 * Asks for the notification permission while following a lifecycle owner. onCreate registers a
 * permission launcher with the result registry under a fixed key, and PermissionResultCallback
 * receives the result. requestPermission depends on that launcher: before onCreate has run it is
 * null and no request is made. A request is sent only on API 33 or later, and only when the
 * permission is not already granted.
 */
package com.evlanix.massreadings.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NotificationObserver(
    private val registry: ActivityResultRegistry,
    val context: Context
) : DefaultLifecycleObserver {

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    fun requestPermission() {
        when {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {
                // We have the permission, do nothing
            }
            // POST_NOTIFICATIONS became a runtime permission in API 33; on older versions
            // notifications are shown without asking.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            else -> {
                // Do nothing if SDK is less than 33
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registering with a lifecycle owner must happen before the owner reaches STARTED, or the
        // registry throws. The registry also unregisters the launcher when the owner is destroyed.
        permissionLauncher = registry.register(
            "notification_key",
            owner,
            ActivityResultContracts.RequestPermission(), PermissionResultCallback(this)
        )
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }


}
