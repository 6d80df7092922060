/*
 * Lists the apps whose cache is counted, largest first. Apps in the stored selection and apps of
 * zero size are left out.
 */
package junk.cache

import app.data.AppDataSource
import app.data.AppSelectionStore

class CacheOfAppsUseCaseImpl(
    private val repo: AppDataSource,
    private val prefs: AppSelectionStore
) : GetCacheOfAppsUseCase {

    override suspend fun getCacheOfApps(): List<AppEntry> {
        val selected = prefs.getPackages()
        return repo.loadCachedApps()
            .filter { it.pkg !in selected && it.size != 0L }
            .sortedWith(AppSizeComparator())
    }
}
