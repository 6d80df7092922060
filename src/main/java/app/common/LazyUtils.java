package app.common;

import app.settings.SettingsPreferences;

/**
 * Holds the one SettingsPreferences that StoreDefinition creates on first use.
 */
public final class LazyUtils {
    public static SettingsPreferences settingsInstance;

    private LazyUtils() {
    }
}
