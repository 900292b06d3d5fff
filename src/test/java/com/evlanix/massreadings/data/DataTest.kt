/*
 * Tests the import of the bundled data into Room and the queries built on it. Most tests build a
 * fresh in-memory AppDatabase and run ImportDataWorker directly through a factory that injects
 * that database, its DAO and a chosen Moshi, so a test can swap in a failing adapter. Row counts
 * are compared with the length of each JSON array under the assets' databases folder. The default
 * locale is put back after every test because one test switches it.
 */
package com.evlanix.massreadings.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.data.mass.MassCalendar
import app.data.mass.MassRepository
import app.data.mass.Reading
import app.garvolio.Garvolio
import com.evlanix.massreadings.MyApplication
import com.evlanix.massreadings.data.mass.work.ImportDataWorker
import com.evlanix.massreadings.di.AppModule
import com.evlanix.massreadings.ui.MassViewModel
import com.evlanix.massreadings.waitUntil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DataTest {

    private val application = RuntimeEnvironment.getApplication() as MyApplication
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(application, application.workManagerConfiguration)
    }

    @After
    fun restore() = Locale.setDefault(locale)

    /**
     * Runs COUNT(*) on the raw SQLite handle. The table name is pasted into the SQL, and
     * moveToFirst must come before reading the single result row.
     */
    private fun count(db: AppDatabase, table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /**
     * Each bundled file is a JSON array with one object per row, so a file of 3 objects expects
     * COUNT(*) to be 3.
     */
    private fun rowsIn(file: String) = JSONArray(application.assets.open("databases/$file").reader().readText()).length()

    private fun runImport(db: AppDatabase, moshi: Moshi): ListenableWorker.Result {
        // The factory ignores the worker name and always builds ImportDataWorker with the given
        // database, its DAO and moshi, plus a fresh status LiveData.
        val worker = TestListenableWorkerBuilder.from(application, ImportDataWorker::class.java)
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, parameters: WorkerParameters) =
                    ImportDataWorker(context, parameters, db.massDao(), moshi, db, MutableLiveData())
            }).build()
        return runBlocking { worker.doWork() }
    }

    private fun importedDatabase(): AppDatabase {
        val db = Room.inMemoryDatabaseBuilder(application, AppDatabase::class.java).build()
        assertEquals(ListenableWorker.Result.success(), runImport(db, Moshi.Builder().build()))
        return db
    }

    @Test
    fun creatingTheDatabaseImportsEveryBundledRow() {
        val statuses = mutableListOf<Int?>()
        // Replaces the static importStatus with a fresh LiveData, so statuses left from earlier
        // tests are not recorded; observeForever needs no lifecycle owner.
        AppDatabase.importStatus = MutableLiveData()
        AppDatabase.importStatus.observeForever { statuses.add(it) }
        val db = AppModule.provideDatabase(application)

        // Opening the database is expected to return before the import fills it, so mass 1 is not
        // there yet.
        assertNull(runBlocking { db.massDao().getMassById(1) })
        // The import should post five statuses, 0 to 4; waitUntil spins the main looper until all
        // have arrived.
        waitUntil { statuses.size == 5 }
        assertEquals(6, db.openHelper.readableDatabase.version)

        assertEquals(listOf(0, 1, 2, 3, 4), statuses)
        assertEquals(rowsIn("masses.json"), count(db, "masses"))
        assertEquals(rowsIn("readings.json"), count(db, "readings"))
        assertEquals(rowsIn("reading_infos.json"), count(db, "reading_infos"))
        assertEquals(rowsIn("mass_calendars.json"), count(db, "mass_calendars"))
    }

    @Test
    fun aBrokenFileFailsTheImportAndKeepsTheTablesBeforeIt() {
        val db = Room.inMemoryDatabaseBuilder(application, AppDatabase::class.java).build()
        // This Moshi throws on the first Reading it parses, while every other type keeps the
        // default adapters.
        val brokenReadings = Moshi.Builder().add(Reading::class.java, object : JsonAdapter<Reading>() {
            override fun fromJson(reader: JsonReader): Reading = throw JsonDataException("broken readings.json")
            override fun toJson(writer: JsonWriter, value: Reading?) = throw UnsupportedOperationException()
        }).build()

        // The worker reports failure. The masses imported before the readings stay, and readings
        // and mass_calendars stay empty, so earlier tables are not rolled back.
        assertEquals(ListenableWorker.Result.failure(), runImport(db, brokenReadings))
        assertEquals(rowsIn("masses.json"), count(db, "masses"))
        assertEquals(0, count(db, "readings"))
        assertEquals(0, count(db, "mass_calendars"))
    }

    @Test
    fun aDateGivesItsMassAndTheFlowFollowsTheTables() {
        val db = importedDatabase()
        // Switched after the import, so only the repository's date parsing and lookups run under
        // it.
        Locale.setDefault(Locale.forLanguageTag("ar-EG")) // its digits are not Latin
        val repository = MassRepository(db.massDao(), application.getSharedPreferences("test", Context.MODE_PRIVATE))
        val viewModel = MassViewModel(repository)

        // first() takes the first value the flow emits; for a date with a calendar row, that is
        // the full mass with its readings in order.
        val first = runBlocking { viewModel.queryReadings(repository, repository.dateFormat.parse("2026-01-01")!!).first()!! }
        assertEquals("First Sunday of Advent", first.name)
        assertEquals(listOf("Year I", "Advent", "Sunday"), listOf(first.year, first.season, first.day))
        assertEquals(listOf("First Reading", "Responsorial Psalm", "Second Reading", "Gospel"), first.readings.map { it.order })
        assertEquals("Isaiah 2:4-5", first.readings[0].label)
        assertEquals("Scripture quotations from the King James Version (public domain).", first.copyrights)

        runBlocking {
            val seen = Channel<Garvolio?>(Channel.UNLIMITED)
            // Collects on Dispatchers.Default so the flow keeps emitting while this coroutine
            // inserts a row; the unlimited channel never blocks its sends.
            val watching = launch(Dispatchers.Default) {
                viewModel.queryReadings(repository, repository.dateFormat.parse("2030-01-01")!!).collect { seen.send(it) }
            }
            // For a date with no calendar row, the flow still emits: a Garvolio with no name and
            // no readings, not null.
            val none = withTimeout(10_000) { seen.receive() }!!
            assertNull(none.name)
            assertEquals(emptyList<app.garvolio.Reading>(), none.readings)

            // A calendar row pointing 2030-01-01 at mass 2 makes the same flow emit again with
            // that mass, without a new query call.
            db.massDao().insertMassCalendars(listOf(MassCalendar(0, 2, null, "2030-01-01")))
            assertEquals(db.massDao().getMassById(2)!!.name, withTimeout(10_000) { seen.receive() }!!.name)
            // runBlocking waits for its children, so without this cancel the block would never
            // return.
            watching.cancel()
        }
    }

    @Test
    fun missingLookupsFallBackAndReimportingReplacesRows() {
        val db = importedDatabase()
        val dao = db.massDao()
        runBlocking {
            assertNull(dao.getMassCalendarByDate("2030-01-01"))
            // A reading whose order has no reading_infos row is named "Null".
            dao.insertReadings(listOf(app.data.mass.Reading(0, 1, 99, "Extra", "Text", 1)))
            val repository = MassRepository(dao, application.getSharedPreferences("test", Context.MODE_PRIVATE))
            // getMass builds the Garvolio straight from the repository and the calendar row,
            // without the view model.
            val garvolio = app.garvolio.getMass(repository, dao.getMassCalendarByDate("2026-01-01"))
            assertEquals("Null", garvolio.readings.single { it.label == "Extra" }.order)
        }
        // Counted before reimporting: the second import must keep the same count, so bundled rows
        // are replaced rather than added twice.
        val readings = count(db, "readings")
        assertEquals(ListenableWorker.Result.success(), runImport(db, Moshi.Builder().build()))
        assertEquals(readings, count(db, "readings"))
        assertEquals(rowsIn("mass_calendars.json"), count(db, "mass_calendars"))
    }
}
