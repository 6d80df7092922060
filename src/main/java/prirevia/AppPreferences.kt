/*
 * Keeps the last boost-memory run time and the ignore list in the preferences inherited from
 * VersionMigrator.
 */
package prirevia

import android.content.Context
import app.model2.VersionMigrator
import apps.IgnoreListStore

class AppPreferences(context: Context) : VersionMigrator(context, 1, "com.ixlaro.ram_ram"),
    IgnoreListStore {
    /**
     * Reads 0 when no value has been stored yet.
     */
    override var lastRunTimeBoostMemory: Long
        get() = preferences.getLong("lastRunTimeBoostMemory", 0L)
        set(value) {
            preferences.putValue("lastRunTimeBoostMemory", value)
        }

    override fun getIgnoreList(): Set<String> {
        // Returns an empty set when the key is absent, and the cast assumes the stored set holds
        // strings.
        return preferences.getStringSet("ignoreList", emptySet()) as Set<String>
    }

    override fun setIgnoreList(ignoreList: Set<String>) {
        preferences.putValue("ignoreList", ignoreList)
    }
}
