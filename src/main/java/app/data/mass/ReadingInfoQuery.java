/*
 * Runs the type-and-value lookup of MassDaoImpl.getReadingInfo once and maps the first row to a
 * ReadingInfo, returning null when no row matches; the cursor is closed and the pooled statement
 * released in finally, even if reading fails.
 */
package app.data.mass;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class ReadingInfoQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final MassDaoImpl dao;

    public ReadingInfoQuery(MassDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
        Object result;
        try {
            // Columns are found by name, so the result does not depend on the column order SELECT
            // * returns; a missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Null is what the caller gets when moveToFirst finds no row.
            result = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(_cursorIndexOfId);
                String type = cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType);
                int value = cursor.getInt(_cursorIndexOfValue);
                String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                result = new ReadingInfo(id, type, value, name);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return result;
    }
}
