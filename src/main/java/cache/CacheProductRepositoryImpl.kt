package cache

import di.ProductRepository
import junk.cache.CacheCleaner

class CacheProductRepositoryImpl(
    private val junkManager: ProductRepository
) : CacheCleaner {

    /**
     * Cache cleaning is handed to the repository's product sync for these packages.
     */
    override suspend fun clean(packages: List<String>) {
        junkManager.cleanCacheOfApps(packages)
    }
}
