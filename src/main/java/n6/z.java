/*
 * Creates an empty marker file, named by field a, inside the directory given by the store's b
 * field; createNewFile leaves an existing file untouched, and an IOException is only logged with
 * the marker name.
 */
package n6;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class z {
    public final s6.e_2 b;
    public final String a;

    public z(s6.e_2 fileStore, String markerName) {
        this.a = markerName;
        this.b = fileStore;
    }

    public final void a() {
        String markerName = this.a;
        try {
            s6.e_2 fileStore = this.b;
            fileStore.getClass();
            new File(fileStore.b, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e);
        }
    }
}
