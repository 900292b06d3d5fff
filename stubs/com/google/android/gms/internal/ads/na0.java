// Stand-in for the ad SDK's holder of the one shared ma0.
package com.google.android.gms.internal.ads;

public final class na0 {
    public static final ma0 a = new ma0();

    private na0() {
    }
}
