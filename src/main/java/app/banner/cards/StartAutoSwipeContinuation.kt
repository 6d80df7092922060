/*
 * Advances the fragment's pager one page every five seconds, after a first five-second wait, until
 * isActive is false.
 */
package app.banner.cards

import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment
import kotlinx.coroutines.delay

private suspend fun BannerCardsBulletsFragment.startAutoSwipe() {
    delay(5000L)

    while (true) {
        if (!isActive) break
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        delay(5000L)
    }
}
