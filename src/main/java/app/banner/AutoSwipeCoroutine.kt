/*
 * Moves the banner fragment's pager forward one page every five seconds until the fragment reports
 * it is no longer active.
 */
package app.banner

import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment
import kotlinx.coroutines.delay

class AutoSwipeCoroutine(private val fragment: BannerTogglerFragment) {

    suspend fun run() {
        while (true) {
            delay(5000)
            // The check runs after each wait, so a fragment that stops being active costs at most
            // one more delay.
            if (!fragment.isActive) return

            fragment.binding.viewPager.also { pager ->
                pager.setCurrentItem(
                    pager.currentItem + 1
                )
            }
        }
    }
}
