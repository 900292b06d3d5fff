// Stand-in for the crash SDK's file store; b is its folder, made if missing.
package s6;

import java.io.File;

public final class e_2 {
    public final File b;

    public e_2(File folder) {
        folder.mkdirs();
        this.b = folder;
    }
}
