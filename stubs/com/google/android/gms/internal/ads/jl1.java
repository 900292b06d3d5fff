// Stand-in for the ad SDK object that ll1 builds from a context, an input and an output.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class jl1 {
    public final Context a;
    public final in1 b;
    public final wn1 c;

    public jl1(Context context, in1 input, wn1 output) {
        this.a = context;
        this.b = input;
        this.c = output;
    }
}
