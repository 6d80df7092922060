/*
 * Adapts ProductRepository results into the entity types that AppDataSource exposes; each loader
 * suspends, copies fields item by item and keeps the source order.
 */
package app.data

import app.apk.ApkEntity
import app.junk.logs.LogEntity
import app.junk.memory.PackageEntity
import di.ProductRepository
import junk.TempEntity
import junk.cache.AppEntry

class RepositoryImpl(
    private val junkManager: ProductRepository
) : AppDataSource {
    override suspend fun loadCachedApps() = junkManager.getCacheOfApps().map {
        // The last argument is true for every cached entry.
        AppEntry(it.pkg, it.icon, it.name, it.size, true)
    }

    override suspend fun loadRecentApps(): List<ApkEntity> = junkManager.getApkFiles().map {
        ApkEntity(it.name, it.size)
    }

    override suspend fun loadHeavyApps(): List<TempEntity> = junkManager.getTempFiles().map {
        TempEntity(it.name, it.size)
    }

    override suspend fun loadAutoStartApps(): List<LogEntity> =
        junkManager.getLogFiles().map { LogEntity(it.name, it.size) }

    override suspend fun loadBatteryApps(): List<PackageEntity> =
        junkManager.getPackages().map { PackageEntity(it.pkg, it.icon, it.name, it.size, it.lastTimeUsed) }
}
