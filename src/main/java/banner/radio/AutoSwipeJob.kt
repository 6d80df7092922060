/*
 * Advances the fragment's pager one page every five seconds while the fragment stays active, the
 * first move coming after ten seconds.
 */
package banner.radio

import com.ixlaro.banner.onboarding.radio.BannerRadioFragment
import kotlinx.coroutines.delay

internal class AutoSwipeJob(private val fragment: BannerRadioFragment) {
    suspend fun swipe() {
        delay(5000)

        if (!fragment.active) return
        delay(5000)

        while (fragment.active) {
            fragment.binding.pager.currentItem = fragment.binding.pager.currentItem + 1
            // Rechecked so no further wait starts once the fragment is inactive.
            if (!fragment.active) return
            delay(5000)
        }
    }
}
