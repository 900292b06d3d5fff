// Stand-in for the ad SDK's null check on a provided object.
package com.google.android.gms.internal.ads;

public final class gr {
    private gr() {
    }

    public static void u(Object provided) {
        if (provided == null) {
            throw new NullPointerException("provided object is null");
        }
    }
}
