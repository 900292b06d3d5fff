/*
 * Callback for a permission request's result. When granted is false, it shows a dialog on the
 * observer's context whose positive button gets a NotificationDialogClickListener built with the
 * observer, and whose negative button only closes the dialog. When granted is true, it does
 * nothing.
 */
package com.evlanix.massreadings.ui

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import app.garvolio.NotificationDialogClickListener
import com.evlanix.massreadings.R

/**
 * Handles the notification permission's result: when it is refused, a dialog offers to ask again.
 */
class PermissionResultCallback(private val observer: NotificationObserver) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (!granted) {
            AlertDialog.Builder(observer.context)
                .setMessage(R.string.permission_rationale)
                .setPositiveButton(R.string.permission_ask_again, NotificationDialogClickListener(observer))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
