/*
 * Lists every cached app for display, in name order, and marks an app selected when its package is
 * in the stored selection.
 */
package junk.cache

import app.data.AppDataSource
import app.data.AppSelectionStore

class AllAppsUseCaseImpl(
    private val repo: AppDataSource,
    private val prefs: AppSelectionStore
) : GetAllAppsUseCase {

    override suspend fun getAllApps(): List<AppEntry> {
        // The stored packages are read once here, then checked for each app.
        val selected = prefs.getPackages()
        return repo.loadCachedApps()
            .map { info ->
                AppEntry(
                    pkg = info.pkg,
                    icon = info.icon,
                    name = info.name,
                    size = info.size,
                    isSelected = info.pkg in selected
                )
            }
            .sortedWith(AppNameComparator())
    }
}
