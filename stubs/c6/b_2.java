// Stand-in for R8's bucket of androidx.room.util.DBUtil calls: forwards to the real DBUtil.
package c6;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    private b_2() {
    }

    public static Cursor i(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    public static void c(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
