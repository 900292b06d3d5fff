/*
 * Shows the preference screen from root_preferences and uses a TimePickerPreferenceDialog instead
 * of the stock dialog for TimePickerPreference entries. A NotificationObserver is created in
 * onCreate and tied to the fragment lifecycle. The shared-preference listener is only registered
 * between onResume and onPause, so it does not receive changes made while the screen is paused.
 */
package com.evlanix.massreadings.ui

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.OneTimeWorkRequest
import app.garvolio.SettingsPreferenceListener
import app.garvolio.TimePickerPreferenceDialog
import com.evlanix.massreadings.R
import com.evlanix.massreadings.data.mass.work.NotificationWorker

/**
 * Fragment for displaying application settings.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    @JvmField
    var notificationObserver: NotificationObserver? = null
    val prefsListener = SettingsPreferenceListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val registry = requireActivity().activityResultRegistry
        val context = requireContext()
        // Built from the activity's result registry and added as a lifecycle observer, so it
        // receives this fragment's lifecycle events.
        notificationObserver = NotificationObserver(registry, context)
        lifecycle.addObserver(notificationObserver!!)
    }

    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
        OneTimeWorkRequest.Builder(NotificationWorker::class.java)
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // Only one time picker dialog at a time
        if (parentFragmentManager.findFragmentByTag("TimePickerPreference") != null) {
            return
        }
        if (preference is TimePickerPreference) {
            val key = preference.key
            val dialog = TimePickerPreferenceDialog()
            // The key is passed to the dialog in its arguments under "key", and the target
            // fragment gives the dialog a way back to this fragment.
            val arguments = Bundle(1)
            arguments.putString("key", key)
            dialog.arguments = arguments
            dialog.setTargetFragment(this, 0)
            // The dialog is shown under the same tag that the check at the top looks for, which
            // stops a second picker from opening.
            dialog.show(parentFragmentManager, "TimePickerPreference")
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }
}
