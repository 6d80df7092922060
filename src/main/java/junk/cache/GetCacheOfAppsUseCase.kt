package junk.cache

/**
 * The apps whose cache can be cleaned: not ignored and not empty.
 */
interface GetCacheOfAppsUseCase {
    suspend fun getCacheOfApps(): List<AppEntry>

    suspend operator fun invoke(): List<AppEntry> = getCacheOfApps()
}
