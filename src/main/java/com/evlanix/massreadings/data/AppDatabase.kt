package com.evlanix.massreadings.data

import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.mass.Mass
import app.data.mass.MassCalendar
import app.data.mass.MassDao
import app.data.mass.Reading
import app.data.mass.ReadingInfo

/**
 * The abstract class AppDatabase represents the database. It extends from RoomDatabase() and is
 * annotated with @Database. The annotation takes a list of entities in the database along with
 * the version number of the database. The Dao classes provide access to the database.
 */

@Database(
    entities = [
        Mass::class,
        Reading::class,
        ReadingInfo::class,
        MassCalendar::class,
               ],
    version = 6,

)
/**
 * The version must be raised whenever an entity's schema changes, because Room rejects a database
 * whose schema does not match its version.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun massDao(): MassDao


    companion object {

        /**
         * This is created without a value, so it reads null until something is posted.
         */
        var importStatus: MutableLiveData<Int> = MutableLiveData()

        @Volatile
        private var instance: AppDatabase? = null

        @Volatile
        var status: MutableLiveData<Int>? = null

    }
}
