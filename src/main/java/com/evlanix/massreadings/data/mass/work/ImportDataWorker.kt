/*
 * Seeds the Room database from four bundled JSON assets in a fixed order: masses, readings,
 * reading infos and mass calendars. For each file the worker reads the whole text, parses it with
 * a Moshi list adapter built from Types.newParameterizedType, and hands the list to the matching
 * MassDao insert. After every step it advances the shared status LiveData on the main thread, so
 * observers can track progress by count. Any exception in any step is logged and ends the work
 * with Result.failure(), and steps already completed are not undone here.
 */
package com.evlanix.massreadings.data.mass.work

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkerParameters
import app.data.mass.Mass
import app.data.mass.MassCalendar
import app.data.mass.MassDao
import app.data.mass.Reading
import app.data.mass.ReadingInfo
import com.evlanix.massreadings.data.AppDatabase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportDataWorker(
    appContext: Context, workerParams: WorkerParameters,
    dao: MassDao,
    moshi: Moshi,
    database: AppDatabase,
    status: MutableLiveData<Int>
) :
    ImportWorker(appContext, workerParams,dao, moshi, status) {

    /**
     * LiveData.setValue throws off the main thread, and doWork runs off it.
     */
    private suspend fun nextStatus() = withContext(Dispatchers.Main.immediate) {
        // A null value becomes 0, and any other value is incremented. Starting from an unset
        // value, the five calls in doWork yield 0, then 1 to 4 after masses, readings, infos and
        // calendars, so 4 means the import finished.
        status.value = status.value?.plus(1) ?: 0
    }

    @SuppressLint("LogNotTimber")
    override suspend fun doWork(): Result {

        try {
            val startTime = System.currentTimeMillis()
            Log.e("Database", "insert Started..." + (System.currentTimeMillis() - startTime))
            nextStatus()

            // Moshi needs a ParameterizedType to keep the element type that erasure strips from
            // List<Mass>.
            val masses = Types.newParameterizedType(
                MutableList::class.java,
                Mass::class.java
            )
            // use closes the reader even if reading throws, and the whole file is held in memory
            // as one string.
            val massJson = appContext.assets.open("databases/masses.json")
                .bufferedReader().use { it.readText() }
            val massAdapter: JsonAdapter<List<Mass>> = moshi.adapter(masses)
            dao.insertMasses(massAdapter.fromJson(massJson))
            nextStatus()
            Log.e("Database", "Mass inserted..." + (System.currentTimeMillis() - startTime))


            val readings = Types.newParameterizedType(
                MutableList::class.java,
                Reading::class.java
            )
            val readingJson = appContext.assets.open("databases/readings.json")
                .bufferedReader().use { it.readText() }
            val readingAdapter: JsonAdapter<List<Reading>> = moshi.adapter(readings)
            dao.insertReadings(readingAdapter.fromJson(readingJson))
            nextStatus()
            Log.e("Database", "Reading inserted..." + (System.currentTimeMillis() - startTime))

            val readingInfos = Types.newParameterizedType(
                MutableList::class.java,
                ReadingInfo::class.java
            )
            val infoJson = appContext.assets.open("databases/reading_infos.json")
                .bufferedReader().use { it.readText() }
            val adapterReadingInfo: JsonAdapter<List<ReadingInfo>> = moshi.adapter(readingInfos)
            dao.insertReadingInfos(adapterReadingInfo.fromJson(infoJson))
            nextStatus()
            Log.e("Database", "Info inserted..." + (System.currentTimeMillis() - startTime))


            val calendars = Types.newParameterizedType(
                MutableList::class.java,
                MassCalendar::class.java
            )
            val calendarsJson = appContext.assets.open("databases/mass_calendars.json")
                .bufferedReader().use { it.readText() }
            val adapterCalendar: JsonAdapter<List<MassCalendar>> = moshi.adapter(calendars)
            dao.insertMassCalendars(adapterCalendar.fromJson(calendarsJson))
            nextStatus()
            Log.e("Database", "Calendar inserted..." + (System.currentTimeMillis() - startTime))


            return Result.success()



        } catch (ex: Exception) {

            Log.e("Database", "insert failed...", ex)

            // Because this returns failure rather than retry, WorkManager will not rerun this
            // import on its own.
            return Result.failure()
        }
    }
}
