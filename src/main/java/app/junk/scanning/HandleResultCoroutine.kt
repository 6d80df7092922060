/*
 * Records the junk-clean achievement without the count argument used after cleaning, and posts a
 * dialog event only when an achievement is returned.
 */
package app.junk.scanning

import app.junk.scanning.JunkScanningViewModel.ScanEvent
import fast.safe.guard.vpn.R

suspend fun JunkScanningViewModel.handleResultCoroutine() {
    val achievement = updateAchievementsUseCase(R.string.junk_clean)

    achievement?.let {
        events.postValue(ScanEvent.ShowDialog(it))
    }
}
