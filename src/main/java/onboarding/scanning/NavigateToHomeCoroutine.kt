/*
 * Waits half a second, then sends the scanning fragment to the home destination through its
 * navigation controller.
 */
package onboarding.scanning

import androidx.navigation.fragment.findNavController
import com.ixlaro.onboarding.presentation.scanning.OnboardingScanningFragment
import fast.safe.guard.vpn.R
import kotlinx.coroutines.delay

suspend fun OnboardingScanningFragment.navigateToHome() {
    delay(500)
    findNavController().navigate(R.id.nav_action_to_home)
}
