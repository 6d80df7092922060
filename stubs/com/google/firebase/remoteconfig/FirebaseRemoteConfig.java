// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig: no
// backend. It serves the defaults the app sets (the entries of res/xml/remote_config_defaults) and
// values a test sets with setTestValues; fetch and activate succeed at once with nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> testValues = new HashMap<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Test hook: these values win over the defaults until replaced; null or empty clears them.
     */
    public void setTestValues(Map<String, ?> values) {
        synchronized (this) {
            testValues.clear();
            if (values != null) {
                for (Map.Entry<String, ?> entry : values.entrySet()) {
                    testValues.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this) {
            this.defaults.clear();
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /**
     * The interval is ignored; the real fetch uses it to serve cached values, without a network
     * call, when the last fetch is more recent.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /**
     * False: nothing was fetched, so there is nothing new to activate.
     */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public synchronized String getString(String key) {
        String value = valueOf(key);
        return value == null ? "" : value;
    }

    public synchronized long getLong(String key) {
        String value = valueOf(key);
        if (value == null) {
            return 0L;
        }
        // A test value that does not parse gives 0 here; the real getLong falls back to the
        // default value when the active one does not parse.
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = valueOf(key);
        return value != null && value.trim().matches("(?i)1|true|t|yes|y|on");
    }

    private String valueOf(String key) {
        String value = testValues.get(key);
        return value != null ? value : defaults.get(key);
    }
}
