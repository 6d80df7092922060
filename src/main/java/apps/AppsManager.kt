package apps

/**
 * The system's view of the installed apps and their processes.
 */
interface AppsManager {
    suspend fun fakeRunningAppsCanKill(): List<AppInfo>

    suspend fun runningAppsCanKill(since: Long): List<AppInfo>

    suspend fun installedApps(): List<AppInfo>

    suspend fun appsCanKill(): List<AppInfo>

    fun killBackgroundApps(targets: List<String>)
}
