package app.data.mass;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.p_2;

import com.evlanix.massreadings.data.mass.work.NotificationWorker$WorkContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import m1.x_2;
import m1.z;

public final class MassDaoImpl implements MassDao {
    public final x_2 __db;
    public final MassCalendarInsertAdapter __insertAdapterOfMassCalendar;
    public final MassInsertAdapter __insertAdapterOfMass;
    public final ReadingInsertAdapter __insertAdapterOfReading;
    public final ReadingInfoInsertAdapter __insertAdapterOfReadingInfo;

    public MassDaoImpl(x_2 _db) {
        super();
        this.__db = _db;
        this.__insertAdapterOfMass = new MassInsertAdapter(_db);
        this.__insertAdapterOfMassCalendar = new MassCalendarInsertAdapter(_db);
        this.__insertAdapterOfReading = new ReadingInsertAdapter(_db);
        this.__insertAdapterOfReadingInfo = new ReadingInfoInsertAdapter(_db);
    }

    @Override
    public final Object insertMasses(List list, InsertContinuation continuation) {
        return b2.m_2.p(this.__db, new InsertMassesTask(this, list), continuation);
    }

    @Override
    public final Object insertMassCalendars(List list, InsertContinuation continuation) {
        return b2.m_2.p(this.__db, new InsertMassCalendarsTask(this, list), continuation);
    }

    @Override
    public final Object insertReadings(List list, InsertContinuation continuation) {
        return b2.m_2.p(this.__db, new InsertReadingsTask(this, list), continuation);
    }

    @Override
    public final Object insertReadingInfos(List list, InsertContinuation continuation) {
        return b2.m_2.p(this.__db, new InsertReadingInfosTask(this, list), continuation);
    }

    @Override
    public final Object getMassById(int id, j8.c_2 continuation) {
        z statement = z.c(1, "SELECT * FROM masses WHERE id = ?");
        statement.t(1, id);
        return b2.m_2.o(this.__db, new CancellationSignal(), new MassQuery(this, statement), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.i_2 observeMassCalendarByDate(String date) {
        z statement = z.c(1, "SELECT * FROM mass_calendars WHERE date(date) = date(?) LIMIT 1");
        statement.j(1, date);
        String[] tables = {"mass_calendars"};
        MassCalendarObserveQuery query = new MassCalendarObserveQuery(this, statement);
        x_2 db = this.__db;
        p8.j_2.e(db, "db");
        m1.b_2 flowBlock = new m1.b_2(false, db, tables, (Callable) query, null);
        return new kotlinx.coroutines.flow.i_2<>(flowBlock);
    }

    @Override
    public final Object getMassCalendarByDate(String date, NotificationWorker$WorkContinuation continuation) {
        z statement = z.c(1, "SELECT * FROM mass_calendars WHERE date(date) = date(?) LIMIT 1");
        statement.j(1, date);
        return b2.m_2.o(this.__db, new CancellationSignal(), new MassCalendarQuery(this, statement), continuation);
    }

    @Override
    public final Object getReadingsByMassId(int massId, h8.d_2<? super List<Reading>> continuation) {
        z statement = z.c(1, "SELECT * FROM readings WHERE mass_id = ?  ORDER BY alternative DESC");
        statement.t(1, massId);
        return b2.m_2.o(this.__db, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = c6.b_2.i(MassDaoImpl.this.__db, statement);
                ArrayList list;
                try {
                    int _cursorIndexOfId = p_2.j(cursor, "id");
                    int _cursorIndexOfMassId = p_2.j(cursor, "mass_id");
                    int _cursorIndexOfOrder = p_2.j(cursor, "order");
                    int _cursorIndexOfLabel = p_2.j(cursor, "label");
                    int _cursorIndexOfMessage = p_2.j(cursor, "message");
                    int _cursorIndexOfAlternative = p_2.j(cursor, "alternative");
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
                    statement.i();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public final Object getReadingInfo(String type, int value, j8.c_2 continuation) {
        z statement = z.c(2, "SELECT * FROM reading_infos WHERE type = ? AND value = ? LIMIT 1");
        statement.j(1, type);
        statement.t(2, value);
        return b2.m_2.o(this.__db, new CancellationSignal(), new ReadingInfoQuery(this, statement), continuation);
    }
}
