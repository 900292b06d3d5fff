// Stand-in for the ad SDK's future callback: b gets the result, e gets the failure.
package com.google.android.gms.internal.ads;

public interface x02 {
    void b(Object result);

    void e(Throwable error);
}
