// Stand-in for the ad SDK's source of asynchronous work: a() starts it and returns its result.
package com.google.android.gms.internal.ads;

public interface yz {
    g12 a();
}
