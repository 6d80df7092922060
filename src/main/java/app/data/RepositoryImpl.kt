package app.data

import app.apk.ApkEntity
import app.junk.logs.LogEntity
import app.junk.memory.PackageEntity
import di.ProductRepository
import junk.TempEntity
import junk.cache.AppEntry

/**
 * Maps each junkManager list into the entity type the caller expects, one entity per source item
 * in the same order.
 */
class RepositoryImpl(
    private val junkManager: ProductRepository
) : AppDataSource {
    override suspend fun getCacheOfApps() = junkManager.getBillingProducts().map {
        // Every cache entry is built with the last flag set to true.
        AppEntry(it.pkg, it.icon, it.name, it.size, true)
    }

    override suspend fun getApkFiles(): List<ApkEntity> = junkManager.getPurchaseHistory().map {
        ApkEntity(it.name, it.size)
    }

    override suspend fun getTempFiles(): List<TempEntity> = junkManager.getPaywalls().map {
        TempEntity(it.name, it.size)
    }

    override suspend fun getLogFiles(): List<LogEntity> =
        junkManager.getSubscriptions().map { LogEntity(it.name, it.size) }

    override suspend fun getPackages(): List<PackageEntity> =
        junkManager.getPromotions().map { PackageEntity(it.pkg, it.icon, it.name, it.size, it.lastTimeUsed) }
}
