package com.evlanix.massreadings.data;

import android.util.Log;

import m1.x_2;

import r1.c_2;

/**
 * Logs each lifecycle event at error level under the tag "Database" and does nothing else with db.
 */
public final class DatabaseLogCallback extends x_2.b_2 {

    @Override
    public final void a(c_2 db) {
        Log.e("Database", "database created....................");
    }

    @Override
    public final void b(c_2 db) {
        Log.e("Database", "database destroyed....................");
    }

    @Override
    public final void c(c_2 db) {
        Log.e("Database", "database opened....................");
    }
}
