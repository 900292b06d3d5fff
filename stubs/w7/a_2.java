// Stand-in for R8's bucket holding Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled: forwards to it.
package w7;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
