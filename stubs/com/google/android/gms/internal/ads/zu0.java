// Stand-in for the ad SDK's merged-lambda task run after a successful initialisation: it completes the result.
package com.google.android.gms.internal.ads;

public final class zu0 implements Runnable {
    public final l11 a;
    /** R8's merged-lambda id; only id 2 (complete the result) is used. */
    public final int b;
    public final String c;

    public zu0(l11 owner, int id, String value) {
        this.a = owner;
        this.b = id;
        this.c = value;
    }

    @Override
    public void run() {
        a.c.e.c(c);
    }
}
