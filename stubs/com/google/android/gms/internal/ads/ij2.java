// Stand-in for the ad SDK's factory interface, a provider that builds its object.
package com.google.android.gms.internal.ads;

public interface ij2 extends qj2 {
}
