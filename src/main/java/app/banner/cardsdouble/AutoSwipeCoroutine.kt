/*
 * Waits five seconds, then advances the fragment's pager one page every five seconds while the
 * fragment is active.
 */
package app.banner.cardsdouble

import com.ixlaro.banner.onboarding.cardsdouble.BannerCardsDoubleFragment
import kotlinx.coroutines.delay

suspend fun autoSwipe(fragment: BannerCardsDoubleFragment) {

    val delayTime = 5000L

    delay(delayTime)

    while (fragment.isActive) {
        fragment.binding.pager.setCurrentItem(fragment.binding.pager.currentItem+1)
        delay(delayTime)
    }
}
