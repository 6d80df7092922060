package review

import app.settings.PreferenceStore

class RateReviewManagerImpl(
    private val commonPrefs: PreferenceStore
) : RateReviewManager {

    /**
     * The stored rating is 0 until a dialog is answered; the first dialog stores -1 when dismissed
     * and the second -2. So the first dialog is offered until dismissed, then the second once, then
     * none; a given rating also ends the offers.
     */
    override val state: Int
        get() = when (commonPrefs.retryCount) {
            0 -> FIRST_DIALOG
            -1 -> SECOND_DIALOG
            else -> NO_DIALOG
        }

    private companion object {
        const val FIRST_DIALOG = 1
        const val SECOND_DIALOG = 2
        const val NO_DIALOG = 3
    }
}
