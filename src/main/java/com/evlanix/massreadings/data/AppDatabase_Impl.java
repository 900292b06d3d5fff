package com.evlanix.massreadings.data;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.f;
import m1.m_2;
import m1.y_2;

import migration.FifthAutoMigration;

import app.data.mass.MassDao;
import app.data.mass.MassDaoImpl;

import p8.j_2;

/**
 * Builds the open helper with the schema, validation and lifecycle hooks, and hands out the single
 * MassDao.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * volatile is needed so the unlocked read in massDao() sees a fully built instance.
     */
    public volatile MassDaoImpl dao;


    @Override
    public final q1.c_2 e(f config) {
        y_2 _openCallback = new y_2(config,
                new y_2.a_2(4) {
                    @Override
                    public void c(r1.c_2 _db) {
                        if (AppDatabase_Impl.this.g != null) {
                            int _size = AppDatabase_Impl.this.g.size();
                            for (int _i = 0; _i < _size; _i++) {
                                AppDatabase_Impl.this.g.get(_i).a(_db);
                            }
                        }
                    }

                    @Override
                    public void a(r1.c_2 _db) {
                        // The column types and NOT NULL flags must match the expectations in g()
                        // below, or validation reports a mismatch.
                        _db.h("CREATE TABLE IF NOT EXISTS `masses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `season` INTEGER NOT NULL, `name` TEXT NOT NULL, `day` INTEGER NOT NULL, `mass_order` INTEGER NOT NULL, `audio` TEXT)");
                        _db.h("CREATE TABLE IF NOT EXISTS `mass_calendars` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mass_id` INTEGER NOT NULL, `comment` TEXT, `date` TEXT NOT NULL)");
                        // The defaults 'n/a' and '1' must match the quoted default strings in g(),
                        // including the quotes.
                        _db.h("CREATE TABLE IF NOT EXISTS `readings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mass_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `label` TEXT DEFAULT 'n/a', `message` TEXT NOT NULL, `alternative` INTEGER NOT NULL DEFAULT '1')");
                        _db.h("CREATE TABLE IF NOT EXISTS `reading_infos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `value` INTEGER NOT NULL, `name` TEXT NOT NULL)");
                        _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // The hash stored in row 42 must equal the first hash passed to y_2 below.
                        _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b37a58ea359870badc6de5a0bc0cb81')");
                    }

                    @Override
                    public void d(r1.c_2 _db) {
                        // a is assigned before l() and the callbacks run, so they can use the open
                        // database.
                        AppDatabase_Impl.this.a = _db;
                        AppDatabase_Impl.this.l(_db);
                        if (AppDatabase_Impl.this.g != null) {
                            int _size = AppDatabase_Impl.this.g.size();
                            for (int _i = 0; _i < _size; _i++) {
                                AppDatabase_Impl.this.g.get(_i).c(_db);
                            }
                        }
                    }

                    @Override
                    public void b(r1.c_2 _db) {
                        // Only the four entity tables are dropped; room_master_table stays.
                        _db.h("DROP TABLE IF EXISTS `masses`");
                        _db.h("DROP TABLE IF EXISTS `mass_calendars`");
                        _db.h("DROP TABLE IF EXISTS `readings`");
                        _db.h("DROP TABLE IF EXISTS `reading_infos`");
                        if (AppDatabase_Impl.this.g != null) {
                            int _size = AppDatabase_Impl.this.g.size();
                            for (int _i = 0; _i < _size; _i++) {
                                AppDatabase_Impl.this.g.get(_i).b(_db);
                            }
                        }
                    }

                    @Override
                    public void e() {
                    }

                    @Override
                    public void f(r1.c_2 _db) {
                        c6.b_2.c(_db);
                    }

                    @Override
                    public y_2.b_2 g(r1.c_2 _db) {
                        final HashMap<String, o1.a_2.a_3> _columnsMasses = new HashMap<String, o1.a_2.a_3>(7);
                        // Only id has 1 as its first argument; the boolean is false exactly for
                        // the columns the CREATE statements leave nullable.
                        _columnsMasses.put("id", new o1.a_2.a_3(1, "id", "INTEGER", null, true, 1));
                        _columnsMasses.put("year", new o1.a_2.a_3(0, "year", "INTEGER", null, true, 1));
                        _columnsMasses.put("season", new o1.a_2.a_3(0, "season", "INTEGER", null, true, 1));
                        _columnsMasses.put("name", new o1.a_2.a_3(0, "name", "TEXT", null, true, 1));
                        _columnsMasses.put("day", new o1.a_2.a_3(0, "day", "INTEGER", null, true, 1));
                        _columnsMasses.put("mass_order", new o1.a_2.a_3(0, "mass_order", "INTEGER", null, true, 1));
                        _columnsMasses.put("audio", new o1.a_2.a_3(0, "audio", "TEXT", null, false, 1));
                        // No foreign keys or indices are expected, so adding one to the table
                        // without listing it here fails validation.
                        final HashSet _foreignKeysMasses = new HashSet(0);
                        final HashSet _indicesMasses = new HashSet(0);
                        final o1.a_2 _infoMasses = new o1.a_2("masses", _columnsMasses, _foreignKeysMasses, _indicesMasses);
                        final o1.a_2 _existingMasses = o1.a_2.a(_db, "masses");
                        if (!_infoMasses.equals(_existingMasses)) {
                            return new y_2.b_2(false, "masses(com.evlanix.massreadings.data.mass.Mass).\n"
                                    + " Expected:\n" + _infoMasses + "\n"
                                    + " Found:\n" + _existingMasses);
                        }
                        final HashMap<String, o1.a_2.a_3> _columnsMassCalendars = new HashMap<String, o1.a_2.a_3>(4);
                        _columnsMassCalendars.put("id", new o1.a_2.a_3(1, "id", "INTEGER", null, true, 1));
                        _columnsMassCalendars.put("mass_id", new o1.a_2.a_3(0, "mass_id", "INTEGER", null, true, 1));
                        _columnsMassCalendars.put("comment", new o1.a_2.a_3(0, "comment", "TEXT", null, false, 1));
                        _columnsMassCalendars.put("date", new o1.a_2.a_3(0, "date", "TEXT", null, true, 1));
                        final HashSet _foreignKeysMassCalendars = new HashSet(0);
                        final HashSet _indicesMassCalendars = new HashSet(0);
                        final o1.a_2 _infoMassCalendars = new o1.a_2("mass_calendars", _columnsMassCalendars, _foreignKeysMassCalendars, _indicesMassCalendars);
                        final o1.a_2 _existingMassCalendars = o1.a_2.a(_db, "mass_calendars");
                        if (!_infoMassCalendars.equals(_existingMassCalendars)) {
                            return new y_2.b_2(false, "mass_calendars(com.evlanix.massreadings.data.mass.MassCalendar).\n"
                                    + " Expected:\n" + _infoMassCalendars + "\n"
                                    + " Found:\n" + _existingMassCalendars);
                        }
                        final HashMap<String, o1.a_2.a_3> _columnsReadings = new HashMap<String, o1.a_2.a_3>(6);
                        _columnsReadings.put("id", new o1.a_2.a_3(1, "id", "INTEGER", null, true, 1));
                        _columnsReadings.put("mass_id", new o1.a_2.a_3(0, "mass_id", "INTEGER", null, true, 1));
                        _columnsReadings.put("order", new o1.a_2.a_3(0, "order", "INTEGER", null, true, 1));
                        _columnsReadings.put("label", new o1.a_2.a_3(0, "label", "TEXT", "'n/a'", false, 1));
                        _columnsReadings.put("message", new o1.a_2.a_3(0, "message", "TEXT", null, true, 1));
                        _columnsReadings.put("alternative", new o1.a_2.a_3(0, "alternative", "INTEGER", "'1'", true, 1));
                        final HashSet _foreignKeysReadings = new HashSet(0);
                        final HashSet _indicesReadings = new HashSet(0);
                        final o1.a_2 _infoReadings = new o1.a_2("readings", _columnsReadings, _foreignKeysReadings, _indicesReadings);
                        final o1.a_2 _existingReadings = o1.a_2.a(_db, "readings");
                        if (!_infoReadings.equals(_existingReadings)) {
                            return new y_2.b_2(false, "readings(com.evlanix.massreadings.data.mass.Reading).\n"
                                    + " Expected:\n" + _infoReadings + "\n"
                                    + " Found:\n" + _existingReadings);
                        }
                        final HashMap<String, o1.a_2.a_3> _columnsReadingInfos = new HashMap<String, o1.a_2.a_3>(4);
                        _columnsReadingInfos.put("id", new o1.a_2.a_3(1, "id", "INTEGER", null, true, 1));
                        _columnsReadingInfos.put("type", new o1.a_2.a_3(0, "type", "TEXT", null, true, 1));
                        _columnsReadingInfos.put("value", new o1.a_2.a_3(0, "value", "INTEGER", null, true, 1));
                        _columnsReadingInfos.put("name", new o1.a_2.a_3(0, "name", "TEXT", null, true, 1));
                        final HashSet _foreignKeysReadingInfos = new HashSet(0);
                        final HashSet _indicesReadingInfos = new HashSet(0);
                        final o1.a_2 _infoReadingInfos = new o1.a_2("reading_infos", _columnsReadingInfos, _foreignKeysReadingInfos, _indicesReadingInfos);
                        final o1.a_2 _existingReadingInfos = o1.a_2.a(_db, "reading_infos");
                        if (!_infoReadingInfos.equals(_existingReadingInfos)) {
                            return new y_2.b_2(false, "reading_infos(com.evlanix.massreadings.data.mass.ReadingInfo).\n"
                                    + " Expected:\n" + _infoReadingInfos + "\n"
                                    + " Found:\n" + _existingReadingInfos);
                        }
                        return new y_2.b_2(true, null);
                    }
                },
                "7b37a58ea359870badc6de5a0bc0cb81",
                "04c1f3f4c46accb9c516c6be38a360e8");
        final Context context = config.a;
        j_2.e(context, "context");
        final String name = config.b;
        final q1.c_2.b_2 _sqliteConfig = new q1.c_2.b_2(context, name, _openCallback, false, false);
        final q1.c_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }


    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // MassDao is registered with an empty converter list.
        _typeConvertersMap.put(MassDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final m_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Every entity table must appear here; there are no shadow tables or views.
        return new m_2(this, _shadowTablesMap, _viewTables, "masses","mass_calendars","readings","reading_infos");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // Six migration instances are returned in this fixed order.
        return Arrays.asList(new n1.a_2[]{new migration.FirstAutoMigration(), new migration.SecondAutoMigration(), new migration.ThirdAutoMigration(), new migration.FourthAutoMigration(), new FifthAutoMigration(),new migration.SixthAutoMigration()});
    }

    @Override
    public final Set<Class<? extends f4.a_2>> h() {
        return new HashSet<>();
    }

    @Override
    public final MassDao massDao() {
        // Fast path without the lock once the DAO exists.
        if (dao != null) {
            return dao;
        }
        synchronized(this) {
            // The second check inside the lock stops two threads that both saw null from building
            // two instances.
            if(dao == null) {
                dao = new MassDaoImpl(this);
            }
            return dao;
        }
    }
}
