// Stand-in for the measurement client; i is its connection to the measurement service (null until connected).
package com.google.android.gms.internal.measurement;

public final class i2_2 {
    public volatile u0_2 i;
}
