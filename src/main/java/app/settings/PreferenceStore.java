package app.settings;

/**
 * Settings contract, bound in VpnModuleDefinition to one shared SettingsPreferences object for the
 * whole root scope.
 */
public interface PreferenceStore {
    int getSuccessfulUseCount();
    boolean isJunkNotificationOn();
    boolean isAntivirusNotificationOn();
    boolean isAgreed();
    int getAppLaunchCount();
    int getRating();
    boolean isStoragePermissionDeniedForGood();

    /** Stores that the storage permission was denied for good (read back by isStoragePermissionDeniedForGood). */
    default void setPermissionDenied(boolean denied) {
        setStoragePermissionDeniedForGood(denied);
    }

    /** Marks that the splash has finished its first start. */
    void setInitialized(boolean initialized);

    boolean isRamBoostNotificationOn();
    long getVpnOfferStartTime();
    long getOfferStartTime();
    void setOfferStartTime(long timestamp);
    void setCountryCode(String code);
    void setRating(int rating);
    void setSuccessfulUseCount(int count);
    void setAgreed(boolean agreed);
    void setAppLaunchCount(int count);
    void setJunkNotificationOn(boolean enabled);
    void setVpnOfferStartTime(long timestamp);
    void setAntivirusNotificationOn(boolean enabled);
    void setStoragePermissionDeniedForGood(boolean denied);
    String getCountryCode();

    /** How often back was pressed on the onboarding access step. */
    int getBackPressCount();
    void setBackPressCount(int count);

    /** When the limited VPN offer's timer started (0: never shown). */
    default long getOfferShownTime() {
        return getVpnOfferStartTime();
    }
}
