// Stand-in for an ad SDK type its callers only pass along; no members are used.
package com.google.android.gms.internal.ads;

public interface in1 {
}
