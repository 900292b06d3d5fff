// Stand-in for the ad SDK's merged-lambda value callback: passes the value on to a pending result.
package com.google.android.gms.internal.ads;

public final class ai0 implements g12.ValueCallback {
    public final pa0 a;
    /** R8's merged-lambda id; only id 3 (pass the value on) is used. */
    public final int b;

    public ai0(pa0 pending, int id) {
        this.a = pending;
        this.b = id;
    }

    @Override
    public void a(Object value) {
        a.c(value);
    }
}
