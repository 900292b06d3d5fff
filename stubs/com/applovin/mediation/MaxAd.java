// Stand-in for the AppLovin MAX ad handed to ad listeners.
package com.applovin.mediation;

public interface MaxAd {
}
