/*
 * Posts the daily reminder for the mass linked to today's date. The work is enqueued under
 * "mass_tag" by MassAlarmReceiver. runWork goes from today's calendar row to its mass and then to
 * the reading info for that mass's day, and builds a notification that opens the tabs screen.
 * getForegroundInfo only supplies a placeholder notification for runs in the foreground. A missing
 * calendar row or mass ends the work as a success without posting anything, and any exception ends
 * it as a failure.
 */
package com.evlanix.massreadings.data.mass.work

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.evlanix.massreadings.MainActivity
import com.evlanix.massreadings.R
import app.data.mass.MassDao
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class NotificationWorker constructor(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val dao: MassDao
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Locale.US keeps the date key in ASCII digits whatever the device locale is. The date itself
     * follows the device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * The placeholder and the reminder share this ID, so posting the reminder replaces any
     * notification still shown under it.
     */
    private val notificationId = 10005
    private val loadingText = appContext.getString(R.string.loading)
    private val waitingText = "Please wait…"

    override suspend fun doWork(): Result = runWork()

    /**
     * WorkManager asks for this when it runs the request as foreground work, for example expedited
     * work on older Android versions.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = appContext.getString(R.string.notification_mass_channel_id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelId)
        }

        val notification = NotificationCompat.Builder(appContext, channelId)
            .setContentTitle(loadingText)
            .setContentText(waitingText)
            .setSmallIcon(R.drawable.ic_icon_changes_24)
            .setColor(appContext.resources.getColor(R.color.secondary_700))
            .setSilent(true)
            .setOngoing(true)
            .build()

        return ForegroundInfo(notificationId, notification)
    }

    private suspend fun runWork(): Result {
        return try {
            Log.e("Alarm", "Notification work running...")
            val calendar = dao.getMassCalendarByDate(dateFormat.format(Date()))
            // Returning success here stops WorkManager from retrying on a day that has no entry.
            if (calendar == null) return Result.success()
            val mass = dao.getMassById(calendar.massId) ?: return Result.success()
            // A null result is allowed here: setContentText then gets null and the notification
            // shows only its title.
            val readingInfo = dao.getReadingInfo("day", mass.day)
            val channelId = appContext.getString(R.string.notification_mass_channel_id)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(channelId)
            }

            // The content intent opens MainActivity directly at tabsFragment in nav_graph.
            val builder = NavDeepLinkBuilder(appContext)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.tabsFragment)
            val pendingIntent = builder.createPendingIntent()

            val notification = NotificationCompat.Builder(appContext, channelId)
                .setContentTitle(mass.name)
                .setContentText(readingInfo?.name)
                .setSmallIcon(R.drawable.ic_icon_changes_24)
                .setColor(appContext.resources.getColor(R.color.secondary_700))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

            // Without the permission the post is skipped, but the work still reports success.
            if (ContextCompat.checkSelfPermission(appContext , Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                NotificationManagerCompat.from(appContext)
                    .notify(notificationId, notification.build())
            }

            Log.e("Alarm", "Notification work Success...")
            Result.success()
        } catch (e: Exception) {
            Log.e("Alarm", "Notification work Failed" , e)
            // failure() ends the work without a retry, so the request's linear backoff never comes
            // into play.
            Result.failure()
        }
    }

    /**
     * Uses the same name and description as ImportWorker's channel, but the ID comes from a
     * different string resource.
     */
    private fun createChannel(channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, "Fetch data", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "Import mass data"
            NotificationManagerCompat.from(appContext)
                .createNotificationChannel(channel)
        }
    }
}
