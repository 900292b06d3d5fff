// Stand-in for R8's bucket holding AppCompatDelegate.setDefaultNightMode: forwards to it.
package g;

import androidx.appcompat.app.AppCompatDelegate;

public final class i_2 {
    private i_2() {
    }

    public static void B(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
