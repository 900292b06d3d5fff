/*
 * Provider whose F builds one of two objects. For kind 0 it builds no0 from a Context taken from
 * b, c's value and d's value. For any other kind it builds dh1 from b's p80, the shared na0.a
 * after gr.u, and d's value.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements ij2 {
    public final int a;
    public final qj2 b;
    public final qj2 c;
    public final qj2 d;

    public oo0(qj2 first, ij2 second, ij2 third, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final Object F() {
        // a selects which object is built
        int kind = this.a;
        qj2 third = this.d;
        qj2 first = this.b;
        // Any kind other than 0, not only 1, takes the default branch. c and d are cast to kg0,
        // dp0 or zf0 on use, so a provider of another type throws ClassCastException here.
        switch (kind) {
            case 0:
                return new no0((Context) first.F(), (ga0) ((kg0) this.c).a(), (tm1) ((dp0) third).a());
            default:
                p80 dependency = (p80) first.F();
                ma0 shared = na0.a;
                gr.u(shared);
                return new dh1(dependency, shared, ((zf0) third).a());
        }
    }
}
