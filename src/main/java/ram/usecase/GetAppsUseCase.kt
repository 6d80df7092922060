package ram.usecase

import apps.AppInfo
import apps.AppsRepository
import apps.IgnoreListStore

/**
 * Получает все приложения из репозитория, помечает ignored на основе списка.
 */
class GetAllAppsUseCaseImpl(
    private val repository: AppsRepository,
    private val prefs: IgnoreListStore
) : GetAppsUseCase {
    /**
     * Returns every installed app. Ignored ones are only flagged, and the ignore list is read once
     * per call.
     */
    override suspend operator fun invoke(): List<AppInfo> {
        val ignored = prefs.getIgnoreList()
        return repository.getAllApps().map { app ->
            AppInfo(
                pkg = app.pkg,
                name = app.name,
                selected = app.pkg in ignored
            )
        }
    }
}

/**
 * Every installed app, the ignored ones flagged.
 */
interface GetAppsUseCase {
    suspend operator fun invoke(): List<AppInfo>
}
