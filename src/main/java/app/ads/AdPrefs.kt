/*
 * Keeps ad preferences in their own version-1 file, and on a fresh install copies an existing
 * "advertising" flag from the older settings file.
 */
package app.ads

import android.content.Context
import app.model2.VersionMigrator

class AdPrefs(context: Context) : VersionMigrator(context, 1, "com.ixlaro.ads.internal_prefs") {

    override fun onFreshInstall(context: Context) {
        val oldPrefs = context.getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE)
        // The value is copied only if the old file has the key, so the flag stays unset and the
        // consent check still runs.
        if (oldPrefs.contains("advertising")) {
            val value = oldPrefs.getBoolean("advertising", false)
            putValue(preferences, "advertising", value)
        }
    }
}
