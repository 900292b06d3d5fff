/*
 * On each F call, fetches one value from each of the three stored providers, casts them to
 * Context, in1 and wn1, and returns the jl1 that d9.d_2.I builds from them.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ll1 implements ij2 {
    public final qj2 a;
    public final qj2 b;
    public final qj2 c;

    public ll1(jj2 contextProvider, qj2 inputProvider, qj2 outputProvider) {
        this.a = contextProvider;
        this.b = inputProvider;
        this.c = outputProvider;
    }

    @Override
    public final jl1 F() {
        return d9.d_2.I((Context) a.F(), (in1) b.F(), (wn1) c.F());
    }
}
