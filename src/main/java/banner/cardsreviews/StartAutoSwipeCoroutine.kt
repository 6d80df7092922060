/*
 * Moves the fragment's pager forward one item every five seconds, after a first five-second wait,
 * while collecting stays true.
 */
package banner.cardsreviews

import com.ixlaro.banner.onboarding.cardsreviews.BannerCardsReviewsFragment
import kotlinx.coroutines.delay

suspend fun startAutoSwipe(fragment: BannerCardsReviewsFragment) {
    delay(5 * 1000L)
    while (fragment.collecting) {
        fragment.binding.pager.setCurrentItem(fragment.binding.pager.currentItem + 1)
        delay(5 * 1000L)
    }
}
