package apps

/**
 * The apps the RAM booster works on.
 */
interface AppsRepository {
    suspend fun getRunningApps(timeNow: Long): List<AppInfo>

    suspend fun getLiteRunningApps(): List<AppInfo>

    suspend fun getAllApps(): List<AppInfo>
}
