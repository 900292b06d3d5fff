/*
 * Reads one masses row for MassDaoImpl.getMassById: it resolves each column by name, maps the
 * first row of the cursor to a Mass, and returns null when the id has no row. The cursor and the
 * pooled statement are both let go in finally, so an instance serves a single call.
 */
package app.data.mass;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class MassQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final MassDaoImpl dao;

    public MassQuery(MassDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
        Object result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(cursor, "day");
            int _cursorIndexOfMassOrder = CursorUtil.getColumnIndexOrThrow(cursor, "mass_order");
            int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(cursor, "audio");
            // Stays null unless moveToFirst finds a row.
            result = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(_cursorIndexOfId);
                int year = cursor.getInt(_cursorIndexOfYear);
                int season = cursor.getInt(_cursorIndexOfSeason);
                // audio starts as null and is only replaced when the column holds a value,
                // matching the nullable audio field of Mass.
                String audio = null;
                String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                int day = cursor.getInt(_cursorIndexOfDay);
                int massOrder = cursor.getInt(_cursorIndexOfMassOrder);
                if (!cursor.isNull(_cursorIndexOfAudio)) {
                    audio = cursor.getString(_cursorIndexOfAudio);
                }
                // Arguments go in constructor order: id, year, season, name, day, massOrder,
                // audio.
                result = new Mass(id, year, season, name, day, massOrder, audio);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return result;
    }
}
