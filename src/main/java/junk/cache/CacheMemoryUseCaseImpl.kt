/*
 * Counts and sums the apps the cache use case returns; an empty list gives 0 apps and 0 bytes.
 */
package junk.cache

class CacheMemoryUseCaseImpl(
    private val getCacheOfAppsUseCase: GetCacheOfAppsUseCase
) : CacheRepository {

    override suspend fun getCacheMemory(): CacheSizeStat {
        val apps = getCacheOfAppsUseCase.getCacheOfApps()
        return CacheSizeStat(
            appCount = apps.size,
            totalBytes = apps.sumOf { it.size }
        )
    }
}
