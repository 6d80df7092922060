/*
 * Declares five suspending loaders, each returning a list of its own entity type, one per app list
 * a caller fetches.
 */
package app.data

import app.apk.ApkEntity
import app.junk.logs.LogEntity
import app.junk.memory.PackageEntity
import junk.TempEntity
import junk.cache.AppEntry

/**
 * Each loader suspends until its list is loaded.
 */
interface AppDataSource {
    suspend fun loadCachedApps(): List<AppEntry>
    suspend fun loadRecentApps(): List<ApkEntity>
    suspend fun loadHeavyApps(): List<TempEntity>
    suspend fun loadAutoStartApps(): List<LogEntity>
    suspend fun loadBatteryApps(): List<PackageEntity>
}
