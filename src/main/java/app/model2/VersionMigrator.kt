/*
 * Runs a one-time hook when the version stored in a private preferences file is missing or differs
 * from the given one, then records the new version. The check happens in the constructor, so
 * creating a subclass instance is what triggers the migration.
 */
package app.model2

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

abstract class VersionMigrator(
    val context: Context,
    newVersion: Int,
    filename: String?,
) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(filename, Context.MODE_PRIVATE)

    open fun onFreshInstall(context: Context){}

    open fun onUpgrade(context: Context, fromVersion: Int) {}

    /**
     * This runs inside the base constructor, so subclass overrides of the hooks run before the
     * subclass's own properties are initialized. The version is saved only after the hook returns,
     * so a hook that throws is run again on the next construction. Example: a stored 3 and a
     * newVersion of 5 call onUpgrade(context, 3), then store 5.
     */
    init {
        // -1 means no version has been stored yet
        val oldVersion = preferences.getInt("currentVersion", -1)
        if (oldVersion == -1) {
            onFreshInstall(context)
            preferences.putValue("currentVersion", newVersion)
        } else if (oldVersion != newVersion) {
            onUpgrade(context, oldVersion)
            preferences.putValue("currentVersion", newVersion)
        }
    }

    // The same write, called with the preferences as the first argument.
    @JvmName("putValueTo")
    fun putValue(prefs: SharedPreferences, key: String?, value: Any) = prefs.putValue(key, value)

    /**
     * Writes through the core-ktx edit, which applies asynchronously by default. Sets must hold
     * only Strings, and any other value type throws.
     */
    fun SharedPreferences.putValue(key: String?, value: Any) {
        edit {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                is Set<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    putStringSet(key, value as Set<String>)
                }

                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }
}
