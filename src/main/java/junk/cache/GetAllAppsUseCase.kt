package junk.cache

/**
 * Every app with cache files, the ignored ones included and flagged.
 */
interface GetAllAppsUseCase {
    suspend fun getAllApps(): List<AppEntry>

    suspend operator fun invoke(): List<AppEntry> = getAllApps()
}
