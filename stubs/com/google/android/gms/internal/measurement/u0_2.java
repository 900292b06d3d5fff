// Stand-in for the measurement service interface, with the two calls l1 makes.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface u0_2 {
    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void onActivityPaused(g4.b_2<?> activity, long timestamp) throws RemoteException;
}
