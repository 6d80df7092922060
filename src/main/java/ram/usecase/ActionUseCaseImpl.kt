<<<<<<< ours
package ram.usecase

import apps.AppsManager
import apps.IgnoreListStore

/**
 * Stops the background processes of the given packages. Packages on the ignore list are left
 * running, and the list is read once per call.
 */
class ActionUseCaseImpl(
    private val appsManager: AppsManager,
    private val prefs: IgnoreListStore
) : ActionUseCase {
    override suspend operator fun invoke(packages: List<String>) {
        val ignored = prefs.getIgnoredPackages()
        appsManager.killBackgroundApps(packages.filterNot { it in ignored })
    }
}
||||||| base
=======
package ram.usecase

import apps.AppsManager
import apps.IgnoreListStore

/**
 * Asks the system to stop the apps and records the time of the boost, so the next scan lists
 * only the apps used since.
 */
class ActionUseCaseImpl(
    private val appsManager: AppsManager,
    private val prefs: IgnoreListStore
) : ActionUseCase {
    override suspend fun invoke(packages: List<String>) {
        appsManager.killBackgroundApps(packages)
        prefs.lastRunTimeBoostMemory = System.currentTimeMillis()
    }
}
>>>>>>> theirs
