/*
 * Waits three seconds, may show an ad, then moves from the cleaning screen to the eliminated
 * screen.
 */
package app.ui.observers

import androidx.navigation.fragment.findNavController
import com.ixlaro.antivirus.presentation.cleaning.AntCleaningFragment
import fast.safe.guard.vpn.R
import kotlinx.coroutines.delay

suspend fun AntCleaningFragment.renderCleaningJob() {
    delay(3000) // 3 giây
    if (!reviewManager.value.shouldRequestReview()) {
        // Tried only when no review is due; the extra 500 ms follows only a shown ad.
        if (adHost().showAdSilently(requireActivity())) {
            delay(500)
        }
    }
    findNavController().navigate(
        R.id.action_antCleaningFragment_to_antEliminatedFragment,
        null,
        null
    )
}
