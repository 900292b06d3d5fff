/*
 * a() acts only while b is null. It stores a new pa0 in b first, so later calls do nothing, then
 * calls f on a.a() with ai0 and el0 objects that both wrap that same pa0.
 */
package com.google.android.gms.internal.ads;

public final class o00 {
    public g12 b;
    public final yz a;

    public o00(yz source) {
        this.a = source;
    }

    public final void a() {
        if (this.b == null) {
            pa0 pending = new pa0();
            this.b = pending;
            this.a.a().f(new ai0(pending, 3), new el0(pending, 2));
        }
    }
}
