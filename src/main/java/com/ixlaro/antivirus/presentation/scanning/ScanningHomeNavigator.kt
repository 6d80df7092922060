package com.ixlaro.antivirus.presentation.scanning

import androidx.navigation.fragment.findNavController
import fast.safe.guard.vpn.R
import kotlinx.coroutines.delay

class ScanningHomeNavigator(
    private val fragment: AntScanningFragment
) {
    /**
     * Waits 500 ms; if the calling scope is cancelled meanwhile, navigation is skipped.
     */
    suspend fun navigateToHome() {
        delay(500)
        fragment.findNavController().navigate(R.id.nav_action_to_home)
    }
}
