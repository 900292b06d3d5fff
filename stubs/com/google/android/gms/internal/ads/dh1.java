// Stand-in for the ad SDK object that oo0 builds for other kinds from a p80, the shared ma0 and a zf0's object.
package com.google.android.gms.internal.ads;

public final class dh1 {
    public final p80 a;
    public final ma0 b;
    public final Object c;

    public dh1(p80 dependency, ma0 shared, Object third) {
        this.a = dependency;
        this.b = shared;
        this.c = third;
    }
}
