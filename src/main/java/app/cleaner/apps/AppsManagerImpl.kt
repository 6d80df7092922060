/*
 * Builds lists of user-facing apps (those with a launcher activity, plus installed apps without
 * the system flags), removes a set of excluded packages, and turns each remaining name into an
 * AppInfo that carries its label. It can also ask the system to kill the background processes of
 * given packages. Each suspend query switches to the IO dispatcher and collects package names
 * through getUserPackageNames. It then resolves each name with loadAppInfo, and names that no
 * longer resolve are dropped. The excluded set is built once, on first use, and reused afterwards.
 */
package app.cleaner.apps

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.core.logError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import apps.AppInfo
import apps.AppsManager

class AppsManagerImpl(
    private val context: Context,
) : AppsManager {

    /**
     * Lazy, so that packageManager (declared below) is already assigned when this block runs. If
     * the home-screen query fails, the error is logged and that query adds no packages, but the
     * fixed entries are still added.
     */
    private val excludedPackages by lazy {
        buildSet {
            // exclude self
            add(context.packageName)

            // exclude default launcher
            val i = Intent(Intent.ACTION_MAIN)
            i.addCategory(Intent.CATEGORY_HOME)
            addAll(
                try {
                    packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY)
                } catch (e: RuntimeException) {
                    e.logError()
                    emptyList<ResolveInfo>()
                }.map {
                    it.activityInfo.packageName
                }
            )
            add("com.google.android.gms")
            add("com.google.android.inputmethod")
            add("com.android.inputmethod")
            add("com.android.vending")
        }
    }

    @SuppressLint("WrongConstant")
    private val usageStats: UsageStatsManager =
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

    private val packageManager: PackageManager = context.packageManager

    private val activityManager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * Picks up to five user packages at random without consulting usage data. Fewer come back if
     * fewer than five exist or if some no longer resolve.
     */
    override suspend fun fakeRunningAppsCanKill(): List<AppInfo> = withContext(Dispatchers.IO) {
        getUserPackageNames().toMutableList().apply {
            shuffle()
        }.take(5).mapNotNull {
            loadAppInfo(it)
        }
    }

    override suspend fun runningAppsCanKill(since: Long): List<AppInfo> =
        withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            // A since of 0 selects a default window of the last three hours: 3 * 60 * 60 * 1000 =
            // 10,800,000 ms before now.
            val startTime = if (since == 0L) (now - 3 * 60 * 60 * 1000) else since
            val usageEvents = usageStats.queryEvents(startTime, now)
            val nextEvent = UsageEvents.Event()
            val foregroundApps = mutableSetOf<String>()
            // Every event type counts, so any package with any usage event in the window is
            // treated as running. The set removes duplicates, and a single Event object is
            // refilled on each pass.
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(nextEvent)
                foregroundApps += nextEvent.packageName
            }

            // Intersecting with getUserPackageNames keeps the system-app filter and the exclusions
            // in effect, and the result follows that list's order.
            val runningApps = getUserPackageNames().filter {
                foregroundApps.contains(it)
            }

            runningApps.mapNotNull {
                loadAppInfo(it)
            }
        }

    /**
     * Unlike the other queries, this one lists every installed app, including system and excluded
     * packages. A PackageManager failure here is not caught.
     */
    override suspend fun installedApps(): List<AppInfo> = withContext(Dispatchers.IO) {
        packageManager.getInstalledApplications(PackageManager.GET_META_DATA).map {
            AppInfo(
                it.packageName,
                packageManager.getApplicationLabel(it).toString()
            )
        }
    }

    override suspend fun appsCanKill(): List<AppInfo> = withContext(Dispatchers.IO) {
        getUserPackageNames().mapNotNull {
            loadAppInfo(it)
        }
    }

    /**
     * Returns the union of packages with a launcher activity and installed apps that have neither
     * system flag, minus excludedPackages. A package found both ways appears only once, and the
     * order follows the set. If either query fails, it contributes nothing instead of throwing.
     */
    private fun getUserPackageNames(): List<String> {
        val flags = PackageManager.GET_META_DATA

        val userApps = try {
            packageManager.getInstalledApplications(flags)
        } catch (e: RuntimeException) {
            e.logError()
            emptyList<ApplicationInfo>()
        }
        val installedPackageNames = userApps.filter {
            // user apps carry neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP
            it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0
        }.map {
            it.packageName
        }.toSet()

        // launcher activity intents query
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val userPackageNames = try {
            packageManager.queryIntentActivities(intent, flags)
        } catch (e: RuntimeException) {
            e.logError()
            emptyList<ResolveInfo>()
        }.map {
            it.activityInfo.packageName
        }.toMutableSet()
        userPackageNames.addAll(installedPackageNames)

        // Excluded packages are removed after the union, so they are dropped whichever query found
        // them.
        userPackageNames.removeAll(excludedPackages)

        return userPackageNames.toList()
    }

    /**
     * Returns null when the package has disappeared since it was listed; callers filter these out
     * with mapNotNull.
     */
    private fun loadAppInfo(packageName: String): AppInfo? {
        try {
            val applicationInfo = packageManager.getApplicationInfo(
                packageName, PackageManager.GET_META_DATA
            )
            return AppInfo(packageName, packageManager.getApplicationLabel(applicationInfo).toString())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Calls the system once per entry in list order, so duplicate entries are passed again.
     */
    override fun killBackgroundApps(targets: List<String>) {
        targets.forEach {
            activityManager.killBackgroundProcesses(it)
        }
    }
}
