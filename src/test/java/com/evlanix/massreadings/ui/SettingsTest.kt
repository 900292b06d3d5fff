/*
 * Robolectric tests that open the settings screen through MainActivity's menu and check what its
 * preferences do. Each test builds a fresh activity with openSettings, which clicks the settings
 * item and waits until the SettingsFragment in the nav host is resumed. setUp runs first so that
 * WorkManager has its test instance and POST_NOTIFICATIONS starts denied. The tests cover the
 * theme setting switching night mode, a saved reminder time requesting the permission and
 * scheduling an alarm, the time summary following the system 12/24-hour setting, and a denied
 * permission leading to a dialog that requests it again.
 */
package com.evlanix.massreadings.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.preference.PreferenceManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.evlanix.massreadings.MainActivity
import com.evlanix.massreadings.MyApplication
import com.evlanix.massreadings.R
import com.evlanix.massreadings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Replaces WorkManager with the synchronous test instance built from the app's own
        // configuration, so WorkManager use during these tests goes through it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        // Starting denied is why saving a time asks for the permission in the first test, and why
        // the third test can deliver a refusal.
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
    }

    /**
     * Null until navigation has settled on a SettingsFragment as the nav host's primary fragment.
     */
    private fun settings(): SettingsFragment? = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? SettingsFragment

    private fun openSettings(): SettingsFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        // The menu click navigates asynchronously, so findPreference is only safe once the
        // fragment is resumed.
        waitUntil { settings()?.isResumed == true }
        return settings()!!
    }

    @Test
    fun themeSwitchesNightModeAndReminderTimeAsksPermissionAndSchedules() {
        val fragment = openSettings()
        val theme = fragment.findPreference<ListPreference>("theme")!!
        // The assertions pin the mapping: "2" gives MODE_NIGHT_YES and "1" gives MODE_NIGHT_NO.
        theme.value = "2"
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        theme.value = "1"
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // No alarm exists yet, so the assertNotNull below proves that saving the time scheduled
        // one.
        assertNull(alarms.nextScheduledAlarm)
        // 600 minutes is 10:00; calling persistMinutes directly bypasses the dialog.
        fragment.findPreference<TimePickerPreference>("mass_time")!!.persistMinutes(600)
        assertEquals(listOf(POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertNotNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun reminderSummaryAndDialogFollowTheStoredTime() {
        // 23 * 60 + 5 = 1385 minutes, stored before the fragment is built.
        prefs.edit().putInt("mass_time", 23 * 60 + 5).commit()
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        val fragment = openSettings()
        val time = fragment.findPreference<TimePickerPreference>("mass_time")!!
        assertEquals("23:05", time.summary)
        // The summary changes without rebuilding the fragment, so it is derived from the system
        // setting each time it is read.
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "12")
        assertEquals("11:05 PM", time.summary)

        fun pick(hour: Int, minute: Int, button: Int) {
            time.performClick()
            // Runs the queued work that shows the dialog fragment.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = fragment.parentFragmentManager.findFragmentByTag("TimePickerPreference") as PreferenceDialogFragmentCompat
            val picker = dialog.requireDialog().findViewById<TimePicker>(R.id.timePicker)
            // Checked on every pick, so the second call also proves the cancelled pick left 23:05
            // in place.
            assertEquals(listOf(23, 5, false), listOf(picker.hour, picker.minute, picker.is24HourView))
            picker.hour = hour
            picker.minute = minute
            (dialog.requireDialog() as AlertDialog).getButton(button).performClick()
            // The dialog fragment is removed asynchronously; waiting keeps the next pick from
            // finding the old one.
            waitUntil { fragment.parentFragmentManager.findFragmentByTag("TimePickerPreference") == null }
        }
        // Cancelling discards 4:30, leaving 1385 stored.
        pick(4, 30, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(23 * 60 + 5, prefs.getInt("mass_time", -1))
        // 7 * 60 + 45 = 465; in 12-hour mode the summary pads the hour, giving "07:45 AM".
        pick(7, 45, DialogInterface.BUTTON_POSITIVE)
        assertEquals(7 * 60 + 45, prefs.getInt("mass_time", -1))
        assertEquals("07:45 AM", time.summary)
    }

    @Test
    fun refusedPermissionShowsADialogThatAsksAgain() {
        val fragment = openSettings()
        fragment.notificationObserver!!.requestPermission()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // Robolectric does not answer permission requests, so the test delivers the refusal
        // itself.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(POST_NOTIFICATIONS),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val askAgain = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(app.getString(R.string.permission_ask_again), askAgain.text)
        askAgain.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A different request object shows that the ask-again button issued a new permission
        // request.
        assertNotSame(request, shadowOf(activity).lastRequestedPermission)
    }
}
