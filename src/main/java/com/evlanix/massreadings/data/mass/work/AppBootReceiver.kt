/*
 * Calls the mass alarm scheduler when a boot-completed broadcast arrives, so the alarm is set
 * again after a restart; every other action is ignored.
 */
package com.evlanix.massreadings.data.mass.work

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class AppBootReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            MassAlarmReceiver.AlarmScheduler.scheduleAlarm(context)
            Log.e("Alarm","BOOT mass Work scheduled...")
        }
    }
}
