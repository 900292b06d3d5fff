/*
 * Both paths run under a lock on this object, set c.c to true, and pass to method c.d the
 * MobileAds class name and the milliseconds elapsed since field c.d, truncated to int. On success,
 * a zu0 holding this, 2 and the result cast to String goes to c.i.execute. On failure, "Internal
 * Error." and false are passed, then a new Exception goes to c.e.d.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public final class l11 implements x02 {
    public final n11 c;

    public l11(n11 initializer) {
        this.c = initializer;
    }

    @Override
    public final void b(Object obj) {
        synchronized (this) {
            this.c.c = true;
            this.c.d("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - this.c.d), "", true);
            this.c.i.execute(new zu0(this, 2, (String) obj));
        }
    }

    @Override
    public final void e(Throwable th) {
        synchronized (this) {
            this.c.c = true;
            this.c.d("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - this.c.d), "Internal Error.", false);
            this.c.e.d(new Exception());
        }
    }
}
