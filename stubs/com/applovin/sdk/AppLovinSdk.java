// Stand-in for the AppLovin SDK: one instance per SDK key; initialisation is local (no network) and reports back at once.
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdk {
    private static final Map<String, AppLovinSdk> INSTANCES = new HashMap<>();

    private final String sdkKey;
    private final AppLovinSdkSettings settings;
    private String mediationProvider;
    private volatile boolean initialized;

    private AppLovinSdk(String sdkKey, AppLovinSdkSettings settings) {
        this.sdkKey = sdkKey;
        this.settings = settings;
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        synchronized (INSTANCES) {
            AppLovinSdk sdk = INSTANCES.get(sdkKey);
            if (sdk == null) {
                sdk = new AppLovinSdk(sdkKey, settings);
                INSTANCES.put(sdkKey, sdk);
            }
            return sdk;
        }
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * This stub marks itself initialized and then calls the listener synchronously on the caller's
     * thread with an empty configuration, while the real SDK calls back asynchronously once its
     * initialisation finishes.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
