/*
 * Room database for four tables, masses, mass_calendars, readings and reading_infos, at schema
 * version 6. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and validates
 * those tables and relays create, open and destructive-migration events to the callbacks in
 * mCallbacks. It wraps that delegate in a configuration and hands it to the factory taken from the
 * DatabaseConfiguration. The same four table names recur in the invalidation tracker,
 * clearAllTables and the validation block, so renaming or adding a table means updating all of
 * them. massDao hands out one lazily created MassDaoImpl per database instance, and
 * getAutoMigrations supplies six migration objects.
 */
package com.evlanix.massreadings.data;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import migration.FifthAutoMigration;

import app.data.mass.MassDao;
import app.data.mass.MassDaoImpl;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Null until the first massDao call. It is volatile so that the unlocked null check in massDao
     * sees a fully constructed instance published by another thread.
     */
    public volatile MassDaoImpl dao;


    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 6 passed to the delegate is the schema version. Of the two strings after the
        // delegate, the first must equal the hash that createAllTables writes into
        // room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config,
                new RoomOpenHelper.Delegate(6) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        // mCallbacks is null when no callback was registered, so each relay loop
                        // is guarded; callbacks run in list order.
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            int _size = AppDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // The column types and NOT NULL flags must match the expectations in
                        // onValidateSchema() below, or validation reports a mismatch.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `masses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `season` INTEGER NOT NULL, `name` TEXT NOT NULL, `day` INTEGER NOT NULL, `mass_order` INTEGER NOT NULL, `audio` TEXT)");
                        // Only comment may be null in this table; date is kept as TEXT.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `mass_calendars` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mass_id` INTEGER NOT NULL, `comment` TEXT, `date` TEXT NOT NULL)");
                        // The defaults 'n/a' and '1' must match the quoted default strings in
                        // onValidateSchema(), including the quotes.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `readings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mass_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `label` TEXT DEFAULT 'n/a', `message` TEXT NOT NULL, `alternative` INTEGER NOT NULL DEFAULT '1')");
                        // Every reading_infos column besides the autoincrement id is NOT NULL and
                        // has no default, so each insert must supply type, value and name.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `reading_infos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `value` INTEGER NOT NULL, `name` TEXT NOT NULL)");
                        // Unlike the entity tables, room_master_table is not backquoted and is
                        // left in place by dropAllTables.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // The hash stored in row 42 must equal the first hash passed to
                        // RoomOpenHelper below.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b37a58ea359870badc6de5a0bc0cb81')");
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // mDatabase is assigned before internalInitInvalidationTracker() and the
                        // callbacks run, so they can use the open database.
                        AppDatabase_Impl.this.mDatabase = _db;
                        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            int _size = AppDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // Removes the four entity tables but not room_master_table, then notifies
                        // each callback of the destructive migration; the tables are already gone
                        // by the time the callbacks run.
                        _db.execSQL("DROP TABLE IF EXISTS `masses`");
                        _db.execSQL("DROP TABLE IF EXISTS `mass_calendars`");
                        _db.execSQL("DROP TABLE IF EXISTS `readings`");
                        _db.execSQL("DROP TABLE IF EXISTS `reading_infos`");
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            int _size = AppDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    // Called before migrations run; it only asks DBUtil to drop FTS sync triggers.
                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    // Checks each table in turn: it builds the expected TableInfo, reads the live
                    // one with TableInfo.read and compares them. The first mismatch returns a
                    // failed result that names the table and its entity class and prints both
                    // descriptions; later tables are then not checked. For each Column, the third
                    // argument is the NOT NULL flag, the fourth is the primary-key position (1
                    // only for id, 0 otherwise) and the fifth is the expected default text.
                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Example: a live masses table whose audio column were NOT NULL would
                        // differ in that flag, and validation would stop at masses.
                        final HashMap<String, TableInfo.Column> _columnsMasses = new HashMap<String, TableInfo.Column>(7);
                        _columnsMasses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsMasses.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                        _columnsMasses.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
                        _columnsMasses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsMasses.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
                        _columnsMasses.put("mass_order", new TableInfo.Column("mass_order", "INTEGER", true, 0, null, 1));
                        _columnsMasses.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
                        // Empty foreign-key and index sets describe a table with no foreign keys
                        // and no indices; the same holds for the other three tables.
                        final HashSet _foreignKeysMasses = new HashSet(0);
                        final HashSet _indicesMasses = new HashSet(0);
                        final TableInfo _infoMasses = new TableInfo("masses", _columnsMasses, _foreignKeysMasses, _indicesMasses);
                        final TableInfo _existingMasses = TableInfo.read(_db, "masses");
                        if (!_infoMasses.equals(_existingMasses)) {
                            return new RoomOpenHelper.ValidationResult(false, "masses(com.evlanix.massreadings.data.mass.Mass).\n"
                                    + " Expected:\n" + _infoMasses + "\n"
                                    + " Found:\n" + _existingMasses);
                        }
                        final HashMap<String, TableInfo.Column> _columnsMassCalendars = new HashMap<String, TableInfo.Column>(4);
                        _columnsMassCalendars.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsMassCalendars.put("mass_id", new TableInfo.Column("mass_id", "INTEGER", true, 0, null, 1));
                        _columnsMassCalendars.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                        _columnsMassCalendars.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                        final HashSet _foreignKeysMassCalendars = new HashSet(0);
                        final HashSet _indicesMassCalendars = new HashSet(0);
                        final TableInfo _infoMassCalendars = new TableInfo("mass_calendars", _columnsMassCalendars, _foreignKeysMassCalendars, _indicesMassCalendars);
                        final TableInfo _existingMassCalendars = TableInfo.read(_db, "mass_calendars");
                        if (!_infoMassCalendars.equals(_existingMassCalendars)) {
                            return new RoomOpenHelper.ValidationResult(false, "mass_calendars(com.evlanix.massreadings.data.mass.MassCalendar).\n"
                                    + " Expected:\n" + _infoMassCalendars + "\n"
                                    + " Found:\n" + _existingMassCalendars);
                        }
                        final HashMap<String, TableInfo.Column> _columnsReadings = new HashMap<String, TableInfo.Column>(6);
                        _columnsReadings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsReadings.put("mass_id", new TableInfo.Column("mass_id", "INTEGER", true, 0, null, 1));
                        _columnsReadings.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                        // label is nullable with default 'n/a'. The quotes are part of the
                        // expected string, so n/a without them would not compare equal.
                        _columnsReadings.put("label", new TableInfo.Column("label", "TEXT", false, 0, "'n/a'", 1));
                        _columnsReadings.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                        // alternative must be non-null, yet an insert may leave it out, because
                        // the default '1' fills it in.
                        _columnsReadings.put("alternative", new TableInfo.Column("alternative", "INTEGER", true, 0, "'1'", 1));
                        final HashSet _foreignKeysReadings = new HashSet(0);
                        final HashSet _indicesReadings = new HashSet(0);
                        final TableInfo _infoReadings = new TableInfo("readings", _columnsReadings, _foreignKeysReadings, _indicesReadings);
                        final TableInfo _existingReadings = TableInfo.read(_db, "readings");
                        if (!_infoReadings.equals(_existingReadings)) {
                            return new RoomOpenHelper.ValidationResult(false, "readings(com.evlanix.massreadings.data.mass.Reading).\n"
                                    + " Expected:\n" + _infoReadings + "\n"
                                    + " Found:\n" + _existingReadings);
                        }
                        final HashMap<String, TableInfo.Column> _columnsReadingInfos = new HashMap<String, TableInfo.Column>(4);
                        _columnsReadingInfos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsReadingInfos.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                        _columnsReadingInfos.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
                        _columnsReadingInfos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        final HashSet _foreignKeysReadingInfos = new HashSet(0);
                        final HashSet _indicesReadingInfos = new HashSet(0);
                        final TableInfo _infoReadingInfos = new TableInfo("reading_infos", _columnsReadingInfos, _foreignKeysReadingInfos, _indicesReadingInfos);
                        final TableInfo _existingReadingInfos = TableInfo.read(_db, "reading_infos");
                        if (!_infoReadingInfos.equals(_existingReadingInfos)) {
                            return new RoomOpenHelper.ValidationResult(false, "reading_infos(com.evlanix.massreadings.data.mass.ReadingInfo).\n"
                                    + " Expected:\n" + _infoReadingInfos + "\n"
                                    + " Found:\n" + _existingReadingInfos);
                        }
                        // Reached only when all four tables matched.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "7b37a58ea359870badc6de5a0bc0cb81",
                "04c1f3f4c46accb9c516c6be38a360e8");
        final Context context = config.context;
        // The Kotlin Intrinsics check throws if config.context is null, before the helper is
        // configured.
        Intrinsics.checkNotNullParameter(context, "context");
        final String name = config.name;
        // config.name is passed through unchanged, and both boolean options of the configuration
        // are left false.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        // The factory from config builds the actual helper, which calls back into _openCallback
        // when it opens the database.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }


    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // MassDao needs no type converters, so its entry maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(MassDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only the four entity tables
        // named here.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "masses","mass_calendars","readings","reading_infos");
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction: if any of them throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // them all back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `masses`");
            _db.execSQL("DELETE FROM `mass_calendars`");
            _db.execSQL("DELETE FROM `readings`");
            _db.execSQL("DELETE FROM `reading_infos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The finally block runs even after a failed delete. It forces a full WAL checkpoint,
            // closing the returned cursor, and runs VACUUM only when no transaction is still open,
            // since SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Builds a new list of six fresh migration objects on each call, ordered First through
        // Sixth.
        return Arrays.asList(new Migration[]{new migration.FirstAutoMigration(), new migration.SecondAutoMigration(), new migration.ThirdAutoMigration(), new migration.FourthAutoMigration(), new FifthAutoMigration(),new migration.SixthAutoMigration()});
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so a new empty set is returned.
        return new HashSet<>();
    }

    @Override
    public final MassDao massDao() {
        // Fast path without a lock once dao is set; the second check inside synchronized stops two
        // threads from each creating a MassDaoImpl.
        if (dao != null) {
            return dao;
        }
        synchronized(this) {
            if(dao == null) {
                dao = new MassDaoImpl(this);
            }
            return dao;
        }
    }
}
