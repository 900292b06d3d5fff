// Stand-in for the measurement client's base task: d is when it was made; a() does the remote call.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public abstract class b2_2 {
    /** When the task was made, in System.currentTimeMillis() milliseconds. */
    public final long d;

    /** The client and flag are what the callers pass; nothing here reads them. */
    public b2_2(i2_2 client, boolean flag) {
        this.d = System.currentTimeMillis();
    }

    public abstract void a() throws RemoteException;
}
