/*
 * Holds the DAO, the SharedPreferences, the key string mass_type and a day formatter whose
 * yyyy-MM-dd pattern produces the text form that SQLite's date() compares in the DAO's calendar
 * queries.
 */
package app.data.mass;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class MassRepository {
    public final SimpleDateFormat dateFormat;
    public final MassDao dao;
    public final String massTypeKey;
    public final SharedPreferences preferences;

    public MassRepository(MassDao dao, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.dao = dao;
        this.preferences = preferences;
        this.massTypeKey = "mass_type";
        // Locale.US keeps the digits ASCII whatever the device locale.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The tabs and the date picker give a day as its UTC midnight.
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
