/*
 * Navigates the fragment to the home destination after a 500 ms delay, packaged as a two-argument
 * function the fragment can launch as a coroutine body.
 */
package com.ixlaro.antivirus.presentation.scanning

import androidx.navigation.fragment.findNavController
import fast.safe.guard.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ScanningHomeNavigator(
    private val fragment: AntScanningFragment
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form the fragment launches as a coroutine block. */
    constructor(fragment: AntScanningFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * Starts navigateToHome on the given continuation, returning the suspension marker while the
     * delay is pending.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { navigateToHome() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun navigateToHome() {
        delay(500)
        fragment.findNavController().navigate(R.id.nav_action_to_home)
    }
}
