/*
 * Asks adManager to show an ad and, only if that returns true, waits 500 ms before calling
 * onFinished; otherwise it calls onFinished at once.
 */
package app.junk.scanning

import com.ixlaro.junk.presentation.scanning.JunkScanningFragment
import kotlinx.coroutines.delay

suspend fun JunkScanningFragment.showInterCoroutine(onFinished: () -> Unit) {
    if (adManager.showAdSilently(requireActivity())) {
        delay(500L)
    }
    onFinished()
}
