// Stand-in for the ad SDK's provider interface (Dagger-style Provider): F() gives the object.
package com.google.android.gms.internal.ads;

public interface qj2 {
    Object F();
}
