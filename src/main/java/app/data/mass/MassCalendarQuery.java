package app.data.mass;

import android.database.Cursor;

import androidx.activity.p_2;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class MassCalendarQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final MassDaoImpl dao;

    public MassCalendarQuery(MassDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase db = dao.__db;
        RoomSQLiteQuery statement = this.statement;
        Cursor cursor = c6.b_2.i(db, statement);
        Object result;
        try {
            int _cursorIndexOfId = p_2.j(cursor, "id");
            int _cursorIndexOfMassId = p_2.j(cursor, "mass_id");
            int _cursorIndexOfComment = p_2.j(cursor, "comment");
            int _cursorIndexOfDate = p_2.j(cursor, "date");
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
            statement.release();
        }
        return result;
    }
}
