/*
 * Holds five final values set once in the constructor: requestId in c, format in a, json in b,
 * enabled in e, and only the c field of source in d.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class ll {
    public final String d;
    public final JSONObject b;
    public final String c;
    public final String a;
    public final boolean e;

    public ll(String requestId, ga0 source, String format, JSONObject json, boolean enabled) {
        this.d = source.c;
        this.b = json;
        this.c = requestId;
        this.a = format;
        this.e = enabled;
    }
}
