/*
 * Binds a MassCalendar to Room's prepared insert for mass_calendars; the four bind positions
 * follow the column order in createQuery.
 */
package app.data.mass;

import androidx.room.RoomDatabase;

public final class MassCalendarInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public MassCalendarInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        MassCalendar x = (MassCalendar) entity;
        statement.bindLong(1, x.id);
        statement.bindLong(2, x.massId);
        if (x.comment == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, x.comment);
        }
        if (x.date == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, x.date);
        }
    }

    @Override
    public final String createQuery() {
        // nullif sends an id of 0 as NULL rather than 0, and OR REPLACE overwrites any existing
        // row whose key conflicts with the new one.
        return "INSERT OR REPLACE INTO `mass_calendars` (`id`,`mass_id`,`comment`,`date`) VALUES (nullif(?, 0),?,?,?)";
    }
}
