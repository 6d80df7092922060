package junk.cache

/**
 * Totals of the cache that can be cleaned.
 */
interface CacheRepository {
    suspend fun getCacheMemory(): CacheSizeStat
}
