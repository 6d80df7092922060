package app.screens

class HandleResultPurchaseCoroutine(
    private val viewModel: SplashViewModel
) {
    /**
     * Suspends through handleResultPurchase's delays, 3 or 8 seconds.
     */
    suspend operator fun invoke() {
        viewModel.handleResultPurchase()
    }
}
