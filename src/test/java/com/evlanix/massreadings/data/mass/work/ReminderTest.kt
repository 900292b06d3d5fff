/*
 * Tests the daily reminder. An RTC_WAKEUP alarm is set at the minute stored in "mass_time". Firing
 * the alarm re-arms it and enqueues NotificationWorker under "mass_tag". The worker posts today's
 * mass as a notification that deep-links into MainActivity, and a boot broadcast re-arms the
 * alarm. Alarms and notifications are read through Robolectric shadows, and both workers are built
 * directly on one in-memory database, so they run in the test thread.
 */
package com.evlanix.massreadings.data.mass.work

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.evlanix.massreadings.MainActivity
import com.evlanix.massreadings.MyApplication
import com.evlanix.massreadings.R
import com.evlanix.massreadings.data.AppDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import util.findNavController

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val alarms = shadowOf(alarmManager)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * A new test instance per test gives each test its own database, which both kinds of worker
     * share.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    /** Today (or tomorrow, once passed) at [minutes] past midnight, on the minute. */
    private fun expected(minutes: Int): Date {
        val now = System.currentTimeMillis()
        val time = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, minutes / 60); set(Calendar.MINUTE, minutes % 60)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        // A time equal to now also moves on a day. Example: 1439 minutes sets 23:59:00, and once
        // that has passed the result is 23:59 tomorrow.
        if (time.timeInMillis <= now) time.add(Calendar.DAY_OF_YEAR, 1)
        return time.time
    }

    /**
     * Cuts the millis down to the start of the minute, e.g. 90,500 becomes 60,000, so only the
     * minute is compared.
     */
    private fun minuteOf(millis: Long) = Date(millis / 60_000 * 60_000)

    private fun schedule(minutes: Int) {
        prefs.edit().putInt("mass_time", minutes).commit()
        MassAlarmReceiver.AlarmScheduler.scheduleAlarm(app)
    }

    private fun runWorker(import: Boolean = false): ListenableWorker.Result {
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters) =
                if (import) ImportDataWorker(context, params, db.massDao(), Moshi.Builder().build(), db, MutableLiveData())
                else NotificationWorker(context, params, db.massDao())
        }
        // The builder's type picks the worker class; the factory above supplies the instance and
        // its arguments.
        val worker: CoroutineWorker = if (import) TestListenableWorkerBuilder<ImportDataWorker>(app).setWorkerFactory(factory).build()
        else TestListenableWorkerBuilder<NotificationWorker>(app).setWorkerFactory(factory).build()
        return runBlocking { worker.doWork() }
    }

    @Test
    fun alarmAtReminderTimeEnqueuesTheWorkerThatPostsTodaysMass() {
        val boot = ComponentName(app, AppBootReceiver::class.java)
        schedule(23 * 60 + 59)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(expected(23 * 60 + 59), Date(alarm.triggerAtTime))
        // Scheduling is also expected to enable the boot receiver component.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(boot))

        alarmManager.cancel(alarm.operation) // the alarm goes off, and sets the next one
        // Sending the PendingIntent delivers the alarm broadcast. Idling the looper runs the
        // receiver, which should set the next alarm for the same minute and enqueue the work.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(expected(23 * 60 + 59), Date(alarms.nextScheduledAlarm!!.triggerAtTime))
        val work = WorkManager.getInstance(app).getWorkInfosByTag("mass_tag").get().single()
        // WorkManager tags each request with its worker's class name, which shows which worker was
        // enqueued.
        assertTrue(NotificationWorker::class.java.name in work.tags)

        assertEquals(ListenableWorker.Result.success(), runWorker(import = true))
        val dao = db.massDao()
        // Today in Locale.US digits and the yyyy-MM-dd form the calendar rows are looked up by.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val mass = runBlocking { dao.getMassById(dao.getMassCalendarByDate(today)!!.massId)!! }
        val day = runBlocking { dao.getReadingInfo("day", mass.day)!!.name }
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG")) // its digits are not Latin
        try {
            // Even under this locale, the worker is expected to find today's row, as the
            // notification checked below shows.
            assertEquals(ListenableWorker.Result.success(), runWorker())
        } finally {
            Locale.setDefault(locale)
        }
        // The test expects id 10005, titled with the mass name and with the day's reading_infos
        // name as text.
        val notification = notifications.getNotification(10005)
        assertEquals(mass.name, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(day, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        // This extra is the key NavDeepLinkBuilder stores destination ids under, so the intent is
        // a navigation deep link that should land on the tabs.
        assertTrue(open.hasExtra("android-support-nav:controller:deepLinkIds"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        assertEquals(R.id.tabsFragment, findNavController(activity).currentDestination!!.id)
    }

    @Test
    fun passedTimeMovesToTomorrowAndTheWorkerPostsNothingWithoutRowOrPermission() {
        schedule(23 * 60 + 59)
        // The second call replaces the first alarm. Today's midnight is always past, so the
        // trigger moves to tomorrow's.
        schedule(0)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(expected(0), minuteOf(alarm.triggerAtTime))

        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        // The fresh database has no row for today, so the worker succeeds without posting.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(0, notifications.size())

        runWorker(import = true)
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
        // Now the row exists, but the permission is denied: the worker still succeeds, and again
        // nothing is posted.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(0, notifications.size())
    }

    @Test
    fun bootCompletedSchedulesTheAlarmAgainAndOtherActionsAreIgnored() {
        // A package-replaced broadcast is expected to set no alarm.
        AppBootReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertNull(alarms.nextScheduledAlarm)
        schedule(600)
        alarmManager.cancel(alarms.nextScheduledAlarm!!.operation) // a reboot drops alarms

        // setPackage sends the boot broadcast to the app's own receivers; idling the looper
        // delivers it.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(expected(600), minuteOf(alarms.nextScheduledAlarm!!.triggerAtTime))
    }
}
