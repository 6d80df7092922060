/*
 * Cleans five junk categories at once while animating a progress bar, then signals completion and
 * logs the total junk size. The cleaners and the progress loop run side by side, and the follow-up
 * steps wait until all of them finish.
 */
package onboarding.scanning

import app.analytics.AnalyticsEvents
import app.di.factories.AppModel
import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun OnboardingScanningViewModel.cleanJunk(
    allJunk: List<AppModel>,
    cache: List<AppModel>,
    apk: List<AppModel>,
    tmp: List<AppModel>,
    uninstalledApps: List<AppModel>,
    systemLogs: List<AppModel>
) {
    // coroutineScope only returns once every child finishes; if one fails, the others are
    // cancelled and the error propagates, so the send and analytics below are skipped.
    coroutineScope {
        val jobCache = async { cleanCache.clean(cache.map { it.packageName }) }
        val jobApk = async { cleanApk.deleteJunk(apk.map { it.packageName }) }
        val jobTmp = async { cleanTemp.clean(tmp.map { it.packageName }) }
        val jobUninstalledApps = async { cleanPackages.remove(uninstalledApps.map { it.packageName }) }
        val jobSystemLogs = async { cleanLog.removeJunkFiles(systemLogs.map { it.packageName }) }
        // Progress from 0 to 100 % spread over a random duration below 3 s
        val jobPercent = async {
            // Gives 0 to 2999 ms. For example, 2550 gives a 25 ms delay per step, about 2.5 s over
            // 101 steps; any value under 100 gives no delay at all.
            val ceil = Random.nextLong(3000L)
            repeat(101) {
                setViewState(OnboardingScanningViewModel.ScanViewState.Cleaning(it, allJunk))
                delay(ceil / 100)
            }
        }
        awaitAll(jobCache, jobPercent, jobApk, jobTmp, jobUninstalledApps, jobSystemLogs)
    }
    // Reached only after every cleaner and the progress loop have completed.
    eventChannel.trySend(OnboardingScanningViewModel.Action.Cancel)

    var totalSizeBytes = 0L
    allJunk.forEach { totalSizeBytes += it.sizeBytes }
    // Integer division truncates, so 3,000,000 bytes becomes 2 MB.
    val totalSizeMegaBytes = totalSizeBytes / 1024 / 1024
    // The parameter is set on the event object before it is tracked.
    AnalyticsEvents.onboardingStep4Shown.withParam("megabytes", totalSizeMegaBytes)
    analytics.track(AnalyticsEvents.onboardingStep4Shown)
}
