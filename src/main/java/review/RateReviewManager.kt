package review

/**
 * Decides which rate-review dialog a result screen offers. state is an enum compiled to an int
 * (see mapping.ActionStateMapper): 1 the first dialog, 2 the second, 3 none.
 */
interface RateReviewManager {
    val state: Int

    /** True while one of the dialogs is due, so the screens skip their interstitial. */
    fun shouldShowReview(): Boolean

    fun shouldRequestReview(): Boolean = shouldShowReview()
}
