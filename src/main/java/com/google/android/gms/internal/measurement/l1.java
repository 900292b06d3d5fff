/*
 * Runs one of two remote calls from a(), fixed by the constructor used. The (i2_2, String) form
 * stores the string and calls beginAdUnitExposure with it. The (h2_2, Activity) form wraps the
 * activity in g4.b_2 and calls onActivityPaused. Both forms pass the inherited d field, and both
 * fetch the u0_2 service through the stored object at run time and pass it to a4.l_2.h before the
 * call.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.RemoteException;

public final class l1 extends b2_2 {
    public final int g;
    public final Object i;
    public final Object h;

    public l1(h2_2 lifecycleCallbacks, Activity activity) {
        // The superclass receives the same c object whose i field a() later reads for the pause
        // call.
        super(lifecycleCallbacks.c, true);
        this.g = 1;
        this.i = lifecycleCallbacks;
        this.h = activity;

    }

    public l1(i2_2 client, String adUnitId) {
        super(client, true);
        this.g = 0;
        this.i = client;
        this.h = adUnitId;
    }

    @Override
    public final void a() throws RemoteException {
        // g picks the call: 0 begins ad unit exposure, otherwise an activity pause is reported
        switch (this.g) {
            case 0:
                u0_2 exposureService = ((i2_2) this.i).i;
                a4.l_2.h(exposureService);
                exposureService.beginAdUnitExposure((String) this.h, this.d);
                return;
            default:
                u0_2 lifecycleService = ((h2_2) this.i).c.i;
                a4.l_2.h(lifecycleService);
                lifecycleService.onActivityPaused(new g4.b_2<>((Activity) this.h), this.d);
        }
    }
}
