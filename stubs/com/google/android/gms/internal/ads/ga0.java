// Stand-in for the ad SDK's request source; c is the identifier that ll keeps.
package com.google.android.gms.internal.ads;

public final class ga0 {
    public final String c;

    public ga0(String id) {
        this.c = id;
    }
}
