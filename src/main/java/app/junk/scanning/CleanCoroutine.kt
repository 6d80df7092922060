/*
 * Runs five cleaning jobs at once, one per junk category, each given its items' packageName values
 * as paths. Beside them runs a progress animation that pushes Cleaning states from 0 to 100. Only
 * when all six jobs finish does it record the junk-clean achievement, post a dialog event if one
 * was returned, and then post Idle.
 */
package app.junk.scanning

import app.di.factories.AppModel
import app.junk.scanning.JunkScanningViewModel.ScanEvent
import app.junk.scanning.JunkScanningViewModel.ViewState
import fast.safe.guard.vpn.R
import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun JunkScanningViewModel.cleanCoroutine(
    junkFilesItem: List<AppModel>,
    junkAPKFilesItem: List<AppModel>,
    junkTempFilesItem: List<AppModel>,
    junkPackageFilesItem: List<AppModel>,
    junkLogsFilesItem: List<AppModel>,
    everythingFileItem: List<AppModel>
) {

    // coroutineScope suspends until every child async finishes, so the achievement code below
    // never runs while cleaning is still going; a failure in any child cancels the rest and is
    // rethrown here.
    coroutineScope {
        val cacheCleaningDeferred = async {

            val filePathsToMove = junkFilesItem.map {
                it.packageName
            }

            cleanCache.clean(
                filePathsToMove
            )
        }

        val apkCleaningDeferred = async {

            val filePathsToMove = junkAPKFilesItem.map {
                it.packageName
            }

            cleanApk.deleteJunk(
                filePathsToMove
            )
        }

        val tempCleaningDeferred = async {

            val filePathsToMove = junkTempFilesItem.map {
                it.packageName
            }

            cleanTemp.clean(
                filePathsToMove
            )
        }

        val packageCleaningDeferred = async {

            val filePathsToMove = junkPackageFilesItem.map {
                it.packageName
            }

            cleanPackages.remove(
                filePathsToMove
            )
        }

        val logCleaningDeferred = async {

            val filePathsToMove = junkLogsFilesItem.map {
                it.packageName
            }

            cleanLog.removeJunkFiles(
                filePathsToMove
            )
        }

        val indicatorDeferred = async {

            var progress = 0

            // Random total duration of the progress animation, below 3 seconds
            val time: Long = Random.nextLong(3000L)

            // The loop emits 101 states, 0 through 100 inclusive, so the total run is about time
            // plus one step.
            while (progress <= 100) {

                // Integer division gives each step's wait; for example, time 2500 gives 25 ms per
                // step, and any time below 100 gives 0 ms, so the states are pushed with no pause.
                val progressTime = time / 100

                // The full item list is attached to every progress state, not only to the final
                // one.
                setState(ViewState.Cleaning(progress, selectedJunk = everythingFileItem))

                delay(progressTime)

                progress += 1
            }
        }

        // The order of the arguments does not matter; awaitAll resumes only after all of them
        // complete, or rethrows the first failure.
        awaitAll(cacheCleaningDeferred, indicatorDeferred, apkCleaningDeferred, tempCleaningDeferred, packageCleaningDeferred, logCleaningDeferred)
    }

    val achievement = updateAchievementsUseCase(R.string.junk_clean, 1)

    achievement?.let {
        events.postValue(ScanEvent.ShowDialog(it))
    }

    events.postValue(ScanEvent.Idle)
}
