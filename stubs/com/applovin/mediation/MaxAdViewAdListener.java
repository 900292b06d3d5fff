// Stand-in for the AppLovin MAX ad view listener, with the callbacks MainActivity.AdViewListener overrides.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdClicked(MaxAd ad);

    void onAdCollapsed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdExpanded(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdLoaded(MaxAd ad);
}
