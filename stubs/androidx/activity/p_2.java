// Stand-in for R8's bucket holding androidx.room.util.CursorUtil.getColumnIndexOrThrow: forwards to it.
package androidx.activity;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class p_2 {
    private p_2() {
    }

    public static int j(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
