// Stand-in for the ad SDK's instance provider interface, a provider of an object that already exists.
package com.google.android.gms.internal.ads;

public interface jj2 extends qj2 {
}
