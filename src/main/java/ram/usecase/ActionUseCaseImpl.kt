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
