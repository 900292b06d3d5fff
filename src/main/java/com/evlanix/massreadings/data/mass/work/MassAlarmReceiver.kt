package com.evlanix.massreadings.data.mass.work

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Fires at the daily alarm time and hands the work to WorkManager, because onReceive must return
 * quickly.
 */
class MassAlarmReceiver : BroadcastReceiver() {
    companion object {
        const val defaultValue = 0

    }
    override fun onReceive(context: Context, intent: Intent?) {
        val workManager = WorkManager.getInstance(context)

        // Cancel any existing mass_work
        workManager.cancelAllWorkByTag("mass_tag")

        // Schedule a new mass_work
        val massWorkRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
            .addTag("mass_tag")
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()
        // Cancelling by tag first keeps at most one pending reminder, so repeated alarms do not
        // stack. If the expedited quota is used up, the request runs as normal work. Retries back
        // off linearly from 10 seconds.
        workManager.enqueue(massWorkRequest)

        Log.e("Alarm", "ALARM mass Work scheduled...")
        // The alarm fires once: the next day's is set here.
        AlarmScheduler.scheduleAlarm(context)
    }


    object AlarmScheduler {


        /**
         * Enables AppBootReceiver with DONT_KILL_APP, so the state change does not kill the
         * running process.
         */
        fun scheduleAlarm(context: Context) {
           val prefs =  PreferenceManager.getDefaultSharedPreferences(context)
        val receiver = ComponentName(context, AppBootReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

         // Minutes since midnight
         val timing = prefs.getInt("mass_time", 180)
            // Calculate when to trigger the alarm
            val alarmIntent = Intent(context, MassAlarmReceiver::class.java)
            // The fixed request code with FLAG_UPDATE_CURRENT reuses the same PendingIntent, so
            // each call replaces the earlier alarm instead of adding another. From API 31 a
            // mutability flag must be given.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                13355,
                alarmIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Calculate the time components
            val hour = timing / 60 // Hours
            // The default 180 gives 3:00, and 1410 gives 23:30.
            val minute = timing % 60 // Minutes

            // Set the alarm to trigger at the specified time
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            // If the calculated time is in the past, schedule for the next day
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                // Because the check is <=, a target equal to now also moves to tomorrow.
                // DAY_OF_YEAR rolls over at year end.
                calendar.add(Calendar.DAY_OF_YEAR, 1)  // Schedule for the next day
            }

            // Fires once. onReceive sets the next day's.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            Log.e("Alarm", "Alarm scheduled...")

        }
    }
}
