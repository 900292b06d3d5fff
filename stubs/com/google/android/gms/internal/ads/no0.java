// Stand-in for the ad SDK object that oo0 builds for kind 0 from a context, a request source and a tm1.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class no0 {
    public final Context a;
    public final ga0 b;
    public final tm1 c;

    public no0(Context context, ga0 source, tm1 third) {
        this.a = context;
        this.b = source;
        this.c = third;
    }
}
