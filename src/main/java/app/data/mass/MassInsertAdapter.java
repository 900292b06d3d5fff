/*
 * Binds a Mass to Room's prepared INSERT OR REPLACE into masses, one execution per entity;
 * positions 1 to 7 follow the column order in createQuery, with a null audio bound as SQL NULL.
 */
package app.data.mass;

import androidx.room.RoomDatabase;

public final class MassInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public MassInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        Mass x = (Mass) entity;
        statement.bindLong(1, x.id);
        statement.bindLong(2, x.year);
        statement.bindLong(3, x.season);
        if (x.name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, x.name);
        }
        statement.bindLong(5, x.day);
        statement.bindLong(6, x.massOrder);
        if (x.audio == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, x.audio);
        }
    }

    @Override
    public final String createQuery() {
        // An id of 0 reaches SQLite as NULL through nullif; any other id replaces the row whose
        // key it conflicts with.
        return "INSERT OR REPLACE INTO `masses` (`id`,`year`,`season`,`name`,`day`,`mass_order`,`audio`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
