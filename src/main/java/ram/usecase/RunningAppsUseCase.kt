package ram.usecase

import apps.AppInfo

/**
 * The apps a boost would stop: with the time window, those used since the last boost (the last
 * three hours at first); without it, the lite-mode sample. Ignored apps are left out.
 */
interface RunningAppsUseCase {
    suspend operator fun invoke(useTimeWindow: Boolean): List<AppInfo>

    suspend fun getRunningApps(useTimeWindow: Boolean): List<AppInfo> = invoke(useTimeWindow)
}
