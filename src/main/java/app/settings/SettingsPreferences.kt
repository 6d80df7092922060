/*
 * Keeps app settings as typed values under fixed string keys in a versioned preferences store that
 * VersionMigrator supplies; this class passes it version 5 and a store name. The onFreshInstall
 * and onUpgrade overrides seed a user id or carry older data forward. Each property reads its key
 * with a default and writes through preferences.putValue. The PreferenceStore overrides route to
 * those same properties, so interface callers and property callers see the same stored values.
 */
package app.settings

import android.content.Context
import app.model2.VersionMigrator
import java.util.UUID

class SettingsPreferences(context: Context) : VersionMigrator(
    context,
    5,
    "com.ixlaro.libsettings_settings"
), PreferenceStore {

    /**
     * These strings are the keys already written on devices; renaming one leaves the saved value
     * unread and falls back to its default.
     */
    companion object {
        private const val kUserId = "keyUserId"
        private const val kCounterSuccessfulFunc = "keyCounterSuccessfulFunc"
        private const val kHasAgree = "hasAgree"
        private const val kNumberAppLaunch = "numberAppLaunch"
        private const val kOfferVpnActivationTime = "keyOfferVpnActivationTime"
        private const val kJunkFilesNotification = "notification_junk_files"
        private const val kNeverAskAgainForWriteExternalPermission = "keyNeverAskAgainForWriteExternalPermission"
        private const val kAntivirusNotification = "notification_antivirus"
        private const val kRamBoostNotification = "notification_ram_boost"
        private const val kOfferActivationTime = "keyOfferActivationTime"
        private const val kCurrentRating = "currentRating"
        private const val kCountryNameIso = "countryNameIso"
    }

    override fun onFreshInstall(context: Context) {
        preferences.putValue(kUserId, UUID.randomUUID().toString())
    }

    override fun onUpgrade(context: Context, oldVersion: Int) {
        // Only old versions 1 and 5 have a branch, and Kotlin's when runs one branch with no
        // fall-through, so upgrading from 1 does not also get the id reset under 5; any other old
        // version changes nothing.
        when (oldVersion) {
            (1) -> {
                // Carries the consent flag over from the splash preferences
                val oldPreferences = context.getSharedPreferences(
                    "com.ixlaro.splash_splash",
                    Context.MODE_PRIVATE
                )
                // Defaults to false when the old file never held the flag, so consent is never
                // granted by the migration alone.
                val oldValue = oldPreferences.getBoolean("hasAgree", false)
                // Goes through the hasAgree setter, so the flag lands under this store's own
                // hasAgree key.
                hasAgree = oldValue
            }
            (5) -> {
                // Overwrites any saved id with a fresh UUID, so userId returns a different value
                // after this upgrade.
                preferences.putValue(kUserId, UUID.randomUUID().toString())
            }
        }
    }

    // Creates and stores a new id when none is saved yet
    val userId: String
        get() {
            var id = preferences.getString(kUserId, "") as String
            // An empty stored string counts the same as a missing one, so a blank id is also
            // replaced and saved.
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString()
                preferences.putValue(kUserId, id)
            }
            return id
        }

    var counterSuccessfulFunc: Int
        get() = preferences.getInt(kCounterSuccessfulFunc, 0)
        set(value) = preferences.putValue(kCounterSuccessfulFunc, value)

    var hasAgree: Boolean
        get() = preferences.getBoolean(kHasAgree, false)
        set(value) = preferences.putValue(kHasAgree, value)

    var numberAppLaunch: Int
        get() = preferences.getInt(kNumberAppLaunch, 0)
        set(value) = preferences.putValue(kNumberAppLaunch, value)

    /**
     * 0L is returned until a time has been stored.
     */
    var offerVpnActivationTime: Long
        get() = preferences.getLong(kOfferVpnActivationTime, 0L)
        set(value) = preferences.putValue(kOfferVpnActivationTime, value)

    /**
     * Notification toggles default to true, so they read as on until something writes false.
     */
    var junkFilesNotificationEnabled: Boolean
        get() = preferences.getBoolean(kJunkFilesNotification, true)
        set(value) = preferences.putValue(kJunkFilesNotification, value)

    var neverAskAgainForWriteExternalPermission: Boolean
        get() = preferences.getBoolean(kNeverAskAgainForWriteExternalPermission, false)
        set(value) = preferences.putValue(kNeverAskAgainForWriteExternalPermission, value)

    var antivirusNotificationEnabled: Boolean
        get() = preferences.getBoolean(kAntivirusNotification, true)
        set(value) = preferences.putValue(kAntivirusNotification, value)

    /**
     * No setter here; the interface below only reads this toggle, so it stays true unless the key
     * is written elsewhere.
     */
    val ramBoostNotificationEnabled: Boolean
        get() = preferences.getBoolean(kRamBoostNotification, true)

    /**
     * Like the VPN offer time, 0L means no start time has been stored yet.
     */
    var offerActivationTime: Long
        get() = preferences.getLong(kOfferActivationTime, 0L)
        set(value) = preferences.putValue(kOfferActivationTime, value)

    var currentRating: Int
        get() = preferences.getInt(kCurrentRating, 0)
        set(value) = preferences.putValue(kCurrentRating, value)

    /**
     * Reads back an empty string until a code has been saved.
     */
    var countryNameIso: String
        get() = preferences.getString(kCountryNameIso, "") as String
        set(value) = preferences.putValue(kCountryNameIso, value)

    // PreferenceStore's accessors, each on the stored value it stands for.
    override fun getSuccessfulUseCount(): Int = counterSuccessfulFunc
    override fun setSuccessfulUseCount(count: Int) { counterSuccessfulFunc = count }
    override fun getAppLaunchCount(): Int = numberAppLaunch
    override fun setAppLaunchCount(count: Int) { numberAppLaunch = count }
    override fun isAgreed(): Boolean = hasAgree
    override fun setAgreed(agreed: Boolean) { hasAgree = agreed }
    override fun isJunkNotificationOn(): Boolean = junkFilesNotificationEnabled
    override fun setJunkNotificationOn(enabled: Boolean) { junkFilesNotificationEnabled = enabled }
    override fun isAntivirusNotificationOn(): Boolean = antivirusNotificationEnabled
    override fun setAntivirusNotificationOn(enabled: Boolean) { antivirusNotificationEnabled = enabled }
    override fun isRamBoostNotificationOn(): Boolean = ramBoostNotificationEnabled
    override fun isStoragePermissionDeniedForGood(): Boolean = neverAskAgainForWriteExternalPermission
    /**
     * Writes a key not listed in the companion; this class never reads it back.
     */
    override fun setInitialized(initialized: Boolean) { preferences.putValue("keyInitialized", initialized) }
    override fun setStoragePermissionDeniedForGood(denied: Boolean) { neverAskAgainForWriteExternalPermission = denied }
    override fun getRating(): Int = currentRating
    override fun setRating(rating: Int) { currentRating = rating }
    override fun getOfferStartTime(): Long = offerActivationTime
    override fun setOfferStartTime(timestamp: Long) { offerActivationTime = timestamp }
    override fun setVpnOfferStartTime(timestamp: Long) { offerVpnActivationTime = timestamp }
    // When the VPN limited offer was first shown; its two-minute timer counts from here.
    override fun getVpnOfferStartTime(): Long = offerVpnActivationTime
    /**
     * The getter and setter share this literal key, so both must change together or stored counts
     * will be lost.
     */
    override fun getBackPressCount(): Int = preferences.getInt("keyBackPressCount", 0)
    override fun setBackPressCount(count: Int) { preferences.putValue("keyBackPressCount", count) }
    override fun getCountryCode(): String = countryNameIso
    override fun setCountryCode(code: String) { countryNameIso = code }
}
