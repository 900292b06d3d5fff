/*
 * Base class for background import work: it holds the context, DAO, Moshi instance and a status
 * LiveData for subclasses, and supplies the notification WorkManager shows when the work runs in
 * the foreground. getForegroundInfo hands off to createForegroundInfo, which registers the
 * notification channel on Android O and later before it builds the notification.
 */
package com.evlanix.massreadings.data.mass.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.evlanix.massreadings.R
import com.squareup.moshi.Moshi
import app.data.mass.MassDao

abstract class ImportWorker constructor(
    val appContext: Context,
    workerParams: WorkerParameters,
    val dao: MassDao,
    val moshi: Moshi,
    val status: MutableLiveData<Int>
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Differs from the 10005 used by NotificationWorker, so the two workers' notifications never
     * replace each other.
     */
    private val notificationId = 10004
    private val loadingText = appContext.getString(R.string.loading)
    private val waitingText =  "Please wait…"

    override suspend fun getForegroundInfo(): ForegroundInfo {
       return createForegroundInfo()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val channelId = appContext.getString(R.string.notification_fetch_channel_id)


        // On O and later, a notification needs an existing channel. Creating a channel again with
        // the same ID on later calls is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Fetch data", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "Import mass data"
            NotificationManagerCompat.from(appContext)
                .createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(appContext, channelId)
            .setContentTitle(loadingText)
            .setProgress(100 , 0 ,true)
            .setContentText(waitingText)
            .setSmallIcon(R.drawable.ic_icon_changes_24)
            .setColor(appContext.resources.getColor(R.color.secondary_700))
            .setSilent(true)
            .setOngoing(true)
            .build()

      // The ID ties this notification to the foreground run of the work.
      return ForegroundInfo(notificationId , notification)
    }
}
