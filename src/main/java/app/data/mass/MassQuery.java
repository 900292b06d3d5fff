package app.data.mass;

import android.database.Cursor;

import androidx.activity.p_2;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class MassQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final MassDaoImpl dao;

    public MassQuery(MassDaoImpl dao, RoomSQLiteQuery statement) {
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
            int _cursorIndexOfYear = p_2.j(cursor, "year");
            int _cursorIndexOfSeason = p_2.j(cursor, "season");
            int _cursorIndexOfName = p_2.j(cursor, "name");
            int _cursorIndexOfDay = p_2.j(cursor, "day");
            int _cursorIndexOfMassOrder = p_2.j(cursor, "mass_order");
            int _cursorIndexOfAudio = p_2.j(cursor, "audio");
            result = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(_cursorIndexOfId);
                int year = cursor.getInt(_cursorIndexOfYear);
                int season = cursor.getInt(_cursorIndexOfSeason);
                String audio = null;
                String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                int day = cursor.getInt(_cursorIndexOfDay);
                int massOrder = cursor.getInt(_cursorIndexOfMassOrder);
                if (!cursor.isNull(_cursorIndexOfAudio)) {
                    audio = cursor.getString(_cursorIndexOfAudio);
                }
                result = new Mass(id, year, season, name, day, massOrder, audio);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return result;
    }
}
