package junk.cache

/**
 * Clears the cache of the given packages.
 */
interface CacheCleaner {
    suspend fun clean(packages: List<String>)
}
