/*
 * Lists running apps, without any on the ignore list, sorted by name. With useTimeWindow the
 * repository is queried using the stored lastRunTimeBoostMemory value; otherwise its lite listing
 * is used.
 */
package ram.usecase

import apps.AppInfo
import apps.AppsRepository
import apps.IgnoreListStore

class GetRamRunAppsUseCaseImpl(
    private val repository: AppsRepository,
    private val prefs: IgnoreListStore
) : RunningAppsUseCase {
    override suspend operator fun invoke(useTimeWindow: Boolean): List<AppInfo> {
        val ignored = prefs.getIgnoreList()
        val windowMs = prefs.lastRunTimeBoostMemory

        val list = if (useTimeWindow) {
            repository.getRunningApps(windowMs)
        } else {
            repository.getLiteRunningApps()
        }

        return list
            .filterNot { it.pkg in ignored }
            .sortedWith(AppNameComparator())
    }
}
