/*
 * Advances the fragment's view pager by one page after each five-second pause for as long as the
 * fragment reports active.
 */
package app.banner.reviews

import com.ixlaro.banner.onboarding.cardsreviewbg.BannerCardsReviewBgFragment
import kotlinx.coroutines.delay

suspend fun autoSwipe(fragment: BannerCardsReviewBgFragment) {
    delay(5000L)
    while (fragment.isActive) {
        fragment.binding.viewPager.setCurrentItem(fragment.binding.viewPager.currentItem + 1)
        delay(5000L)
    }
}
