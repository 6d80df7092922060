/*
 * Keeps versioned notification preferences, stamping all three last-notification keys on fresh
 * install or upgrade from version 1.
 */
package app.notification

import android.content.Context
import app.model2.VersionMigrator

class NotificationPrefs(context: Context): VersionMigrator(context, VERSION, NOTIFICATION_PREFS_FILE) {

    companion object {
        private const val VERSION     = 2
        private const val NOTIFICATION_PREFS_FILE = "com.ixlaro.notification_notification"
    }

    val installTime: Long get() = preferences.getLong("timestamp_install", 0L)

    /**
     * All three keys get the same time, which holds back reminders from NotificationController for
     * 46 hours.
     */
    fun allNotified() {
        val now = System.currentTimeMillis()
        putValue(preferences, "ram_last_notification", now)
        putValue(preferences, "junk_last_notification", now)
        putValue(preferences, "antivirus_last_notification", now)
    }

    override fun onFreshInstall(context: Context) {
        allNotified()
    }

    /**
     * Only upgrades from version 1 reset the timestamps.
     */
    override fun onUpgrade(context: Context, oldVersion: Int) {
        if (oldVersion == 1) {
            allNotified()
        }
    }
}
