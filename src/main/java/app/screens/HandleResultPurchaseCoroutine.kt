package app.screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class HandleResultPurchaseCoroutine(
    private val viewModel: SplashViewModel
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    // As a launch block: the completion given is unused, as in the other coroutine bodies.
    constructor(completion: Continuation<*>?, viewModel: SplashViewModel) : this(viewModel)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { viewModel.handleResultPurchase() }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Suspends through handleResultPurchase's delays, 3 or 8 seconds.
     */
    suspend operator fun invoke() {
        viewModel.handleResultPurchase()
    }
}
