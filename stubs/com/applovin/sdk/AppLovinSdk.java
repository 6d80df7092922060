// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdk: one instance per key, initialising loads nothing.
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdk {
    private static final Map<String, AppLovinSdk> instances = new HashMap<>();

    private final AppLovinSdkSettings settings;
    private boolean initialized;

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = instances.get(sdkKey);
        if (sdk == null) {
            sdk = new AppLovinSdk(settings);
            instances.put(sdkKey, sdk);
        }
        return sdk;
    }

    /**
     * Marks the SDK initialised at once and loads nothing, unlike AppLovin's, which initialises
     * asynchronously.
     */
    public void initializeSdk() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }
}
