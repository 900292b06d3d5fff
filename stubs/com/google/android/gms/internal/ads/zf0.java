// Stand-in for one of the ad SDK's factories: a() gives its object, and F() hands on to a().
package com.google.android.gms.internal.ads;

public interface zf0 extends ij2 {
    Object a();

    @Override
    default Object F() {
        return a();
    }
}
