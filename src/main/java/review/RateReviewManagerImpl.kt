package review

import app.settings.PreferenceStore
import remoteconfig.RemoteConfigSettings

class RateReviewManagerImpl(
    private val commonPrefs: PreferenceStore,
    private val remoteConfig: RemoteConfigSettings
) : RateReviewManager {

    /**
     * The stored rating is 0 until a dialog is answered; the first dialog stores -1 when dismissed
     * and the second -2, and a rating given in the first ends the offers. The use counter
     * (finished junk cleans, RAM boosts, VPN connects) must reach show_rate_us_after_x_use for the
     * first dialog; the second comes at show_rate_me_second_counter only, since answering it stores
     * nothing.
     */
    override val state: Int
        get() {
            val uses = commonPrefs.successfulUseCount
            return when (commonPrefs.rating) {
                0 -> if (uses >= remoteConfig.cacheSize) FIRST_DIALOG else NO_DIALOG
                -1 -> if (uses == remoteConfig.adInterval) SECOND_DIALOG else NO_DIALOG
                else -> NO_DIALOG
            }
        }

    override fun shouldShowReview(): Boolean = state != NO_DIALOG

    private companion object {
        const val FIRST_DIALOG = 1
        const val SECOND_DIALOG = 2
        const val NO_DIALOG = 3
    }
}
