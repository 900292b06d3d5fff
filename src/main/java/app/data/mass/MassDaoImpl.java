/*
 * Implements MassDao over a RoomDatabase. Insert methods hand their list to a task that runs the
 * matching adapter in a transaction; lookups acquire a pooled RoomSQLiteQuery, bind arguments and
 * pass it to a Callable that reads the cursor and releases the statement, except the observed
 * calendar query, whose statement lives as long as its Flow. All work goes through CoroutinesRoom,
 * so callers suspend instead of blocking.
 */
package app.data.mass;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MassDaoImpl implements MassDao {
    public final RoomDatabase __db;
    public final MassCalendarInsertAdapter __insertAdapterOfMassCalendar;
    public final MassInsertAdapter __insertAdapterOfMass;
    public final ReadingInsertAdapter __insertAdapterOfReading;
    public final ReadingInfoInsertAdapter __insertAdapterOfReadingInfo;

    public MassDaoImpl(RoomDatabase _db) {
        super();
        this.__db = _db;
        // Every adapter prepares its statement on the same database; the task classes reach them
        // through these public fields.
        this.__insertAdapterOfMass = new MassInsertAdapter(_db);
        this.__insertAdapterOfMassCalendar = new MassCalendarInsertAdapter(_db);
        this.__insertAdapterOfReading = new ReadingInsertAdapter(_db);
        this.__insertAdapterOfReadingInfo = new ReadingInfoInsertAdapter(_db);
    }

    @Override
    public final Object insertMasses(List list, Continuation<? super Unit> continuation) {
        // true makes Room run the task on its transaction dispatcher; the task itself begins and
        // ends the transaction.
        return CoroutinesRoom.execute(this.__db, true, new InsertMassesTask(this, list), continuation);
    }

    @Override
    public final Object insertMassCalendars(List list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertMassCalendarsTask(this, list), continuation);
    }

    @Override
    public final Object insertReadings(List list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertReadingsTask(this, list), continuation);
    }

    @Override
    public final Object insertReadingInfos(List list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertReadingInfosTask(this, list), continuation);
    }

    @Override
    public final Object getMassById(int id, Continuation<? super Mass> continuation) {
        // The 1 sizes the pooled statement for one bind argument; MassQuery releases it after
        // running.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM masses WHERE id = ?", 1);
        statement.bindLong(1, id);
        // false skips the transaction for a read, and the CancellationSignal lets Room abort the
        // query when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new MassQuery(this, statement), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<MassCalendar> observeMassCalendarByDate(String date) {
        // date() on both sides compares only the day, so a stored value with a time part still
        // matches a bare day argument; LIMIT 1 keeps one match.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM mass_calendars WHERE date(date) = date(?) LIMIT 1", 1);
        statement.bindString(1, date);
        // Room re-runs the query whenever a write touches a table listed here.
        String[] tables = {"mass_calendars"};
        MassCalendarObserveQuery query = new MassCalendarObserveQuery(this, statement);
        RoomDatabase db = this.__db;
        Intrinsics.checkNotNullParameter(db, "db");
        // No SQL runs here; the query first runs when the Flow is collected.
        return CoroutinesRoom.createFlow(db, false, tables, query);
    }

    @Override
    public final Object getMassCalendarByDate(String date, Continuation<? super MassCalendar> continuation) {
        // Same SQL as the observed variant but run once; MassCalendarQuery releases the statement
        // after use.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM mass_calendars WHERE date(date) = date(?) LIMIT 1", 1);
        statement.bindString(1, date);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new MassCalendarQuery(this, statement), continuation);
    }

    @Override
    public final Object getReadingsByMassId(int massId, Continuation<? super List<Reading>> continuation) {
        // Rows with a higher alternative come first; rows with equal alternative have no fixed
        // order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM readings WHERE mass_id = ?  ORDER BY alternative DESC", 1);
        statement.bindLong(1, massId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = DBUtil.query(MassDaoImpl.this.__db, statement, false, null);
                ArrayList list;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfMassId = CursorUtil.getColumnIndexOrThrow(cursor, "mass_id");
                    int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int _cursorIndexOfAlternative = CursorUtil.getColumnIndexOrThrow(cursor, "alternative");
                    // No match yields an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(_cursorIndexOfId);
                        int readingMassId = cursor.getInt(_cursorIndexOfMassId);
                        int order = cursor.getInt(_cursorIndexOfOrder);
                        String label = cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel);
                        String message = cursor.isNull(_cursorIndexOfMessage) ? null : cursor.getString(_cursorIndexOfMessage);
                        int alternative = cursor.getInt(_cursorIndexOfAlternative);
                        list.add(new Reading(id, readingMassId, order, label, message, alternative));
                    }
                } finally {
                    cursor.close();
                    // In finally, so the statement returns to Room's pool even when a column
                    // lookup throws.
                    statement.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public final Object getReadingInfo(String type, int value, Continuation<? super ReadingInfo> continuation) {
        // Position 1 takes the type text and position 2 the integer value; LIMIT 1 yields at most
        // one ReadingInfo.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM reading_infos WHERE type = ? AND value = ? LIMIT 1", 2);
        statement.bindString(1, type);
        statement.bindLong(2, value);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ReadingInfoQuery(this, statement), continuation);
    }
}
