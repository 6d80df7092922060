/*
 * Persists the ignore list as a string set under one key in the preferences object inherited from
 * VersionMigrator.
 */
package app.data

import android.content.Context
import app.model2.VersionMigrator

class IgnoreListPrefs(context: Context) : VersionMigrator(context, 1, "com.ixlaro.junk_junk"),
    AppSelectionStore {
    override fun setPackages(pkgSet: Set<String>) = preferences.putValue(IGNORE_LIST, pkgSet)

    /**
     * Returns an empty set when nothing has been saved yet.
     */
    override fun getPackages(): Set<String> = preferences.getStringSet(IGNORE_LIST, emptySet())!!

    private companion object {
        const val IGNORE_LIST = "ignoreList"
    }
}
