/*
 * Binds a ReadingInfo to Room's prepared insert into reading_infos, with id, type, value and name
 * at positions 1 to 4 as listed in createQuery.
 */
package app.data.mass;

import androidx.room.RoomDatabase;

public final class ReadingInfoInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public ReadingInfoInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        ReadingInfo x = (ReadingInfo) entity;
        statement.bindLong(1, x.id);
        if (x.type == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, x.type);
        }
        statement.bindLong(3, x.value);
        if (x.name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, x.name);
        }
    }

    @Override
    public final String createQuery() {
        // nullif sends an id of 0 as NULL, and OR REPLACE swaps out any existing row that
        // conflicts with the new one on a key.
        return "INSERT OR REPLACE INTO `reading_infos` (`id`,`type`,`value`,`name`) VALUES (nullif(?, 0),?,?,?)";
    }
}
