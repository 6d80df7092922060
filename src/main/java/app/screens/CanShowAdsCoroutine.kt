/*
 * Waits half a second, then sends the splash screen on to home.
 */
package app.screens

import com.ixlaro.splash.presentation.SplashFragment
import kotlinx.coroutines.delay

class CanShowAdsCoroutine(
    private val fragment: SplashFragment
) {
    suspend operator fun invoke() {
        delay(500L)
        fragment.navigateToHome()
    }
}
