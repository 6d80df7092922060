package app.banner.cards

import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment
import kotlinx.coroutines.delay

/**
 * Advances the review pager by one page every 5 seconds until the user touches a review.
 */
suspend fun bulletsAutoSwipe(fragment: BannerCardsBulletsFragment) {
    while (true) {
        delay(5000)
        if (!fragment.isActive) return
        val pager = fragment.binding.vPager
        pager.setCurrentItem(pager.currentItem + 1)
    }
}
