// Stand-in for the ad SDK's shared object handed to dh1; no members are used.
package com.google.android.gms.internal.ads;

public final class ma0 {
}
