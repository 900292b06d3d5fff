// Stand-in for the ad SDK's initializer state: start time, done flag, result, executor and the reports it records.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class n11 {
    /** True once initialisation has reported success or failure. */
    public boolean c;
    /** When initialisation started, in SystemClock.elapsedRealtime() milliseconds. */
    public final long d;
    /** The initialisation result. */
    public final pa0 e = new pa0();
    /** Where follow-up work runs. */
    public final Executor i;
    /** Reports by adapter name, latest last. */
    final Map<String, Report> h = new LinkedHashMap<>();

    public n11(Executor executor) {
        this.i = executor;
        this.d = SystemClock.elapsedRealtime();
    }

    /** Records one adapter's report; a later report for the same name replaces the earlier one. */
    public synchronized void d(String adapterName, int latencyMillis, String description, boolean ready) {
        h.put(adapterName, new Report(latencyMillis, description, ready));
    }

    static final class Report {
        final int latencyMillis;
        final String description;
        final boolean ready;

        Report(int latencyMillis, String description, boolean ready) {
            this.latencyMillis = latencyMillis;
            this.description = description;
            this.ready = ready;
        }
    }
}
