package app.settings;

/**
 * Settings contract, bound in VpnModuleDefinition to one shared SettingsPreferences object for the
 * whole root scope.
 */
public interface PreferenceStore {
    int getVersion();
    boolean isFirstRun();
    boolean isLocked();
    boolean isMetered();
    int getPriority();
    int getRetryCount();
    boolean isKillSwitchEnabled();

    /** Stores that the storage permission was denied for good (read back by isKillSwitchEnabled). */
    default void setPermissionDenied(boolean denied) {
        setNotificationsEnabled(denied);
    }

    /** Marks that the splash has finished its first start. */
    void setInitialized(boolean initialized);

    boolean isAutoConnect();
    long getTrafficBytes();
    long getSessionTime();
    void setLastUpdated(long timestamp);
    void setServerName(String name);
    void setProtocol(int mode);
    void setPort(int port);
    void setVerbose(boolean enabled);
    void setMode(int type);
    void setReconnectEnabled(boolean enabled);
    void setTimeout(long ms);
    long getTimeout();
    void setDarkMode(boolean enabled);
    void setNotificationsEnabled(boolean enabled);
    String getServerName();

    /** How often back was pressed on the onboarding access step. */
    int getBackPressCount();
    void setBackPressCount(int count);

    /** When the limited VPN offer's timer started (0: never shown). */
    default long getOfferShownTime() {
        return getTimeout();
    }
}
