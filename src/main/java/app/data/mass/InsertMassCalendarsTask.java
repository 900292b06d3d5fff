/*
 * Stores a list of MassCalendar rows for MassDaoImpl.insertMassCalendars inside one transaction on
 * the DAO's database, using the DAO's shared calendar insert adapter.
 */
package app.data.mass;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class InsertMassCalendarsTask implements Callable {

    public final MassDaoImpl dao;
    public final List list;

    public InsertMassCalendarsTask(MassDaoImpl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        try {
            dao.__insertAdapterOfMassCalendar.insert(this.list);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If insert throws, setTransactionSuccessful is skipped and ending the transaction
            // rolls it back, so the list is stored whole or not at all.
            db.endTransaction();
        }
    }
}
