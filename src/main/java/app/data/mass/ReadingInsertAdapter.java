/*
 * Binds a Reading to Room's prepared insert into readings, one execution per list element, with
 * positions 1 to 6 matching the column order in createQuery; a null label goes in as SQL NULL.
 */
package app.data.mass;

import androidx.room.RoomDatabase;

public final class ReadingInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public ReadingInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        Reading x = (Reading) entity;
        statement.bindLong(1, x.id);
        statement.bindLong(2, x.massId);
        statement.bindLong(3, x.order);
        if (x.label == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, x.label);
        }
        if (x.message == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, x.message);
        }
        statement.bindLong(6, x.alternative);
    }

    @Override
    public final String createQuery() {
        // The backquotes let the column named order, an SQL keyword, serve as a name; nullif sends
        // an id of 0 as NULL.
        return "INSERT OR REPLACE INTO `readings` (`id`,`mass_id`,`order`,`label`,`message`,`alternative`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
