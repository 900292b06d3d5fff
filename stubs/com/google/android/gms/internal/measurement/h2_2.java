// Stand-in for the measurement client's activity lifecycle callbacks; c is the client they report to.
package com.google.android.gms.internal.measurement;

public final class h2_2 {
    public final i2_2 c;

    public h2_2(i2_2 client) {
        this.c = client;
    }
}
