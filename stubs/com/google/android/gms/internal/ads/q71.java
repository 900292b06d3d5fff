// Stand-in for R8's outline of the String concatenation a + n + b.
package com.google.android.gms.internal.ads;

public final class q71 {
    private q71() {
    }

    public static String d(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
