// Stand-in for the ad SDK's merged-lambda failure callback: passes the failure on to a pending result.
package com.google.android.gms.internal.ads;

public final class el0 implements g12.ErrorCallback {
    public final pa0 a;
    /** R8's merged-lambda id; only id 2 (pass the failure on) is used. */
    public final int b;

    public el0(pa0 pending, int id) {
        this.a = pending;
        this.b = id;
    }

    @Override
    public void a(Throwable error) {
        a.d(error);
    }
}
