/*
 * Moves the fragment's pager forward one page every five seconds, after a first five-second wait,
 * for as long as the fragment's collecting flag stays true. The flag is checked only after each
 * wait.
 */
package app.banner.onboarding2

import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment
import kotlinx.coroutines.delay

/* ------------------------------------------------------------------
 * ЗАПЛАНИРОВАТЬ АВТО-СВАЙПЫ
 * ------------------------------------------------------------------ */
suspend fun autoSwipe(fragment: BannerCardsReviewBgWhiteFragment) {
    delay(5000)
    while (fragment.collecting) {
        fragment.binding.pager.currentItem += 1
        delay(5000)
    }
}
