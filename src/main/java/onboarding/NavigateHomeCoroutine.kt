/*
 * Waits half a second, then sends the given access fragment to the home destination through its
 * navigation controller.
 */
package onboarding

import androidx.navigation.fragment.findNavController
import com.ixlaro.onboarding.presentation.access.OnboardingAllowAccessFragment
import fast.safe.guard.vpn.R
import kotlinx.coroutines.delay

private suspend fun navigateHome(fragment: OnboardingAllowAccessFragment) {
    delay(500)
    fragment.findNavController().navigate(R.id.nav_action_to_home)
}
