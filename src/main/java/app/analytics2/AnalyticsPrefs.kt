/*
 * Copies the install date, the app-close timestamp and the Amplitude flag into this analytics
 * preference file on a fresh install, reading them from a shared settings file. When no Amplitude
 * flag exists there, a random roll against a resource percentage decides it, and dateInstall reads
 * the copied date back.
 */
package app.analytics2

import android.content.Context
import app.model2.VersionMigrator
import fast.safe.guard.vpn.R

class AnalyticsPrefs(context: Context) : VersionMigrator(
    context = context,
    newVersion = 1,
    filename = "com.ixlaro.analytics.internal_prefs"
) {
    override fun onFreshInstall(context: Context) {
        val commonPrefs = context.getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE)
        if (commonPrefs.contains("date_install")) {
            val value = commonPrefs.getLong("date_install", 0L)
            preferences.putValue("date_install", value)
        }
        if (commonPrefs.contains("timestampAppClose")) {
            val value = commonPrefs.getLong("timestampAppClose", 0L)
            preferences.putValue("timestampAppClose", value)
        }
        if (commonPrefs.contains("keyEnableAmplitude")) {
            val value = commonPrefs.getBoolean("keyEnableAmplitude", false)
            preferences.putValue("keyEnableAmplitude", value)
        } else {
            // Enable Amplitude for the configured percentage of installs
            val newRandomPercent = (1..100).random()
            // With percent_for_amplitude at 30, rolls 1 to 30 enable it and rolls 31 to 100
            // disable it. A value of 0 never enables it, and 100 always does.
            val amplitudeEnabled =
                newRandomPercent <= context.resources.getInteger(R.integer.percent_for_amplitude)
            preferences.putValue("keyEnableAmplitude", amplitudeEnabled)
        }
    }

    /**
     * This is 0 when no install date was copied or stored.
     */
    val dateInstall: Long get() = preferences.getLong("date_install", 0L)
}
