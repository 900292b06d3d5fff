/*
 * Hilt module for the app-wide singleton component: the Room database and Moshi are built once,
 * while the DAO, repository and import-status providers run on each injection. The database's
 * creation callback enqueues the import worker. Both worker factories are added to a string-keyed
 * map, which HiltWorkerFactory looks up by the worker's class name, so each key must match its
 * worker's fully qualified name.
 */
package com.evlanix.massreadings.di

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.data.mass.MassDao
import app.data.mass.MassRepository
import com.evlanix.massreadings.data.AppDatabase
import com.evlanix.massreadings.data.DatabaseLogCallback
import com.evlanix.massreadings.data.mass.work.ImportDataWorker
import com.evlanix.massreadings.data.mass.work.NotificationWorker
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import javax.inject.Singleton

/**
 * Provides the database and what is built on it, and the workers' factories for HiltWorkerFactory.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "mass_readings.db")
            .addCallback(DatabaseLogCallback())
            .addCallback(object : RoomDatabase.Callback() {
                // The bundled data is imported once, when the database is first created.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // KEEP makes WorkManager ignore this request while unique work named
                    // import_data is still queued or running. The context is the application
                    // context captured by provideDatabase.
                    WorkManager.getInstance(context).enqueueUniqueWork("import_data",
                        ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(ImportDataWorker::class.java))
                }
            })
            .build()

    /**
     * Unscoped, so each injection asks the singleton database for its DAO.
     */
    @Provides
    fun provideMassDao(database: AppDatabase): MassDao = database.massDao()

    /**
     * The default shared preferences, the file MyApplication and the settings screen use.
     */
    @Provides
    fun provideRepository(dao: MassDao, @ApplicationContext context: Context): MassRepository =
        MassRepository(dao, PreferenceManager.getDefaultSharedPreferences(context))

    /**
     * A single Moshi with no custom adapters, shared by everything that injects it.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    @Provides
    fun provideImportStatus(): MutableLiveData<Int> = AppDatabase.importStatus

    /**
     * The dependencies are resolved when this factory is provided. WorkManager supplies the
     * context and parameters for each run, and the lambda builds a fresh worker every time.
     */
    @Provides
    @IntoMap
    @StringKey("com.evlanix.massreadings.data.mass.work.ImportDataWorker")
    fun provideImportDataWorker(dao: MassDao, moshi: Moshi, database: AppDatabase,
                                status: MutableLiveData<Int>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, parameters ->
            ImportDataWorker(context, parameters, dao, moshi, database, status)
        }

    @Provides
    @IntoMap
    @StringKey("com.evlanix.massreadings.data.mass.work.NotificationWorker")
    fun provideNotificationWorker(dao: MassDao): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, parameters -> NotificationWorker(context, parameters, dao) }
}
