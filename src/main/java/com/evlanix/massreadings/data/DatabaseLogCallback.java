/*
 * Logs at error level under the tag "Database" when the Room database is created, rebuilt by a
 * destructive migration, or opened; nothing else is done.
 */
package com.evlanix.massreadings.data;

import android.util.Log;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseLogCallback extends RoomDatabase.Callback {

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        Log.e("Database", "database created....................");
    }

    @Override
    public final void onDestructiveMigration(SupportSQLiteDatabase db) {
        Log.e("Database", "database destroyed....................");
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        Log.e("Database", "database opened....................");
    }
}
