/*
 * Serves AppsRepository from AppsManager, where each method fetches a list from the manager and
 * passes every element through appMapper.
 */
package prirevia

import android.content.Context
import app.model2.Converter
import apps.AppInfo
import apps.AppsRepository
import apps.AppInfo as AppData
import apps.AppsManager

/**
 * AppData is an alias of AppInfo, so appMapper converts AppInfo values into AppInfo values.
 */
class RunningAppsRepositoryImpl(
    private val appsManager: AppsManager,
    private val appMapper: Converter<AppData, AppInfo>,
    context: Context
) : AppsRepository {

    /**
     * timeNow is handed unchanged to runningAppsCanKill.
     */
    override suspend fun getRunningApps(timeNow: Long): List<AppInfo> {
        return appsManager.runningAppsCanKill(timeNow).map(appMapper::convert)
    }

    override suspend fun getLiteRunningApps(): List<AppInfo> {
        return appsManager.fakeRunningAppsCanKill().map(appMapper::convert)
    }

    /**
     * Lists installed apps through installedApps instead of the running ones.
     */
    override suspend fun getAllApps(): List<AppInfo> {
        return appsManager.installedApps().map(appMapper::convert)
    }
}
