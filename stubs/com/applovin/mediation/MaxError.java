// Stand-in for the AppLovin MAX error handed to ad listeners.
package com.applovin.mediation;

public interface MaxError {
}
