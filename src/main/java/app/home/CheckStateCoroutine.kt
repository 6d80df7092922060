/*
 * Builds the home-screen state from four lookups that run concurrently in the given scope. Each
 * lookup is wrapped in runCatching, so a failure becomes a fallback value instead of an exception.
 * Once all four are awaited, it derives flags from thresholds and permission checks and writes
 * them in one setState call. The overload without arguments supplies a scope that waits for these
 * child tasks.
 */
package app.home

import app.antivirus.AntivirusEntity
import app.permission.setup.hasAllFilesAccess
import app.permission.setup.hasUsageStatsAccess
import app.storage.getAvailableSpace
import app.storage.getFullSpace as getTotalSpace
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async

suspend fun HomeScreenViewModel.checkState(coroutineScope: CoroutineScope) {

    val ramRunApps = coroutineScope.async {
        runCatching {
            ramRunAppsUseCase.getRunningApps(true)
        }
    }

    val ramApps = coroutineScope.async {
        runCatching {
            ramAppsUseCase.getApps()
        }
    }

    val junkSize = coroutineScope.async {
        runCatching {
            junkMemoryInfoUseCase.getCacheMemory()
        }
    }

    val antivirusEntity = coroutineScope.async {
        runCatching {
            antivirusRepository.loadEntity()
        }
    }

    // All four tasks start before the first await, so the total wait is the slowest lookup, not
    // the sum.
    val ramRunAppsResult = ramRunApps.await()
    val ramAppsResult = ramApps.await()
    val junkSizeResult = junkSize.await()
    val antivirusEntityResult = antivirusEntity.await()

    // A failed lookup counts as zero apps.
    val runningApps = ramRunAppsResult.getOrDefault(emptyList()).size
    val apps = ramAppsResult.getOrDefault(emptyList()).size

    // For example, six running apps sets the flag, and so does missing usage-stats access.
    val needBoost = runningApps > 5 || !hasUsageStatsAccess(getAppContext())

    // The threshold is 52,428,800 bytes. A failed lookup counts as 0 bytes, so then only the
    // permission check can set the flag.
    val needClean = (junkSizeResult.getOrNull()?.totalBytes ?: 0L) > 50 * 1024 * 1024 ||
            !hasAllFilesAccess(getAppContext())

    // A failed load falls back to a default-constructed entity.
    val antivirusStatus = antivirusEntityResult.getOrDefault(
        AntivirusEntity()
    )


    val needScan = antivirusStatus.numberSuspicious > 0

    // For example, 6 running of 40 apps gives 15f for ramAvailablePercent, and zero apps gives 0f.
    setState(
        state.copy(
            fullSpace = getTotalSpace(),
            freeSpace = getAvailableSpace(),
            noScopedStorageAccess = hasAllFilesAccess(getAppContext()),
            noUsageAccessPermission = hasUsageStatsAccess(getAppContext()),
            antivirusPercent = antivirusStatus.numberSuspicious * 100f / antivirusStatus.numberInstalledApps,
            antivirusNumberThreats = antivirusStatus.numberSuspicious,
            ramRunningApps = runningApps,
            ramAvailablePercent = if (apps > 0) runningApps * 100f / apps else 0f,
            recommendedForOptimization = needBoost,
            isCompleteJunkClear = needClean,
            isCompleteAntivirusScan = needScan,
        )
    )

}

fun HomeScreenViewModel.getAppContext(): Context = appContext

// Refreshes the home state: running and installed apps, junk size, antivirus counts, storage.
suspend fun HomeScreenViewModel.checkState() = coroutineScope { checkState(this) }
