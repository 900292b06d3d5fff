/*
 * One-shot counterpart used by MassDaoImpl.getMassCalendarByDate: runs the bound date query, maps
 * the first row to a MassCalendar, or returns null when none matches.
 */
package app.data.mass;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class MassCalendarQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final MassDaoImpl dao;

    public MassCalendarQuery(MassDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
        Object result;
        try {
            // Indexes are resolved by column name, so the mapping does not depend on the column
            // order of SELECT *; a missing column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfMassId = CursorUtil.getColumnIndexOrThrow(cursor, "mass_id");
            int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            result = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(_cursorIndexOfId);
                int massId = cursor.getInt(_cursorIndexOfMassId);
                String comment = cursor.isNull(_cursorIndexOfComment) ? null : cursor.getString(_cursorIndexOfComment);
                String date = cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate);
                result = new MassCalendar(id, massId, comment, date);
            }
        } finally {
            cursor.close();
            // The statement serves one run, so it goes back to Room's pool together with the
            // closed cursor, even when reading throws.
            statement.release();
        }
        return result;
    }
}
