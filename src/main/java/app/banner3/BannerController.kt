/*
 * Picks the navigation action for a paywall screen from the entry point, the layout the billing
 * service assigns to it, and a flag saved from the install referrer. On construction, while the
 * "is_first_launch" preference is unset or true, it connects to the install referrer service,
 * stores whether the referrer contains "unlock_content", and clears the first-launch flag. provide
 * later reads that stored flag, so its PRE_ONBOARDING result depends on whether that asynchronous
 * callback has already finished.
 */
package app.banner3

import android.content.Context
import app.banner2.ValueProvider
import billing.BillingService
import billing.BillingService.PaywallLayout
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import fast.safe.guard.vpn.R

class BannerController(
    context: Context,
    private val billing: BillingService,
    private val bannerPrefs: BannerCache
) : ValueProvider {
    /**
     * Kept in a field so the asynchronous callback can reach it; nulling it after endConnection
     * makes the later safe-call close a no-op.
     */
    private var referrerClient: InstallReferrerClient? = null

    init {
        // On first launch, check the install referrer once to decide whether content is unlocked
        val isFirstLaunch = bannerPrefs.preferences.getBoolean("is_first_launch", true)
        if (isFirstLaunch) {
            referrerClient = ReferrerClients.create(context)
            referrerClient?.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            if (referrerClient != null && referrerClient!!.isReady) {
                                val installReferrer = referrerClient?.installReferrer
                                // Stores true only when the referrer string contains
                                // "unlock_content"; a null referrer details object or string
                                // stores false.
                                bannerPrefs.putValue(
                                    bannerPrefs.preferences,
                                    "is_unlock_content",
                                    installReferrer?.installReferrer?.contains("unlock_content") == true
                                )
                                referrerClient?.endConnection()
                                referrerClient = null
                                // The flag is cleared only on OK with a ready client; on any other
                                // response code the connection closes but the flag stays true, so
                                // the check repeats on the next construction.
                                bannerPrefs.putValue(
                                    bannerPrefs.preferences,
                                    "is_first_launch",
                                    false
                                )
                            }
                        }
                    }
                    // Runs for every response code; after the OK path the field is already null,
                    // so nothing is called twice.
                    referrerClient?.endConnection()
                    referrerClient = null
                }

                override fun onInstallReferrerServiceDisconnected() {}
            })
        }
    }

    override fun provide(entryPoint: BillingService.EntryPoint): Int {
        // This check comes before the layout lookup, so a saved unlock flag overrides billing's
        // layout for PRE_ONBOARDING only.
        if (entryPoint == BillingService.EntryPoint.PRE_ONBOARDING && bannerPrefs.preferences.getBoolean(
                "is_unlock_content",
                false
            )
        ) {
            return R.id.nav_action_to_banner_onboard_unlock_content
        }
        return when (entryPoint) {
            BillingService.EntryPoint.PRE_ONBOARDING, BillingService.EntryPoint.ON_LAUNCH, BillingService.EntryPoint.CONSENT_POPUP -> {
                // Layouts without their own branch fall back to the cards-review-bg action, the
                // same action used for CARDS_REVIEWS_BG and UNLOCK_CONTENT_V2.
                return when (billing.getLayoutFor(entryPoint)) {
                    PaywallLayout.LONG_SCROLL -> R.id.nav_action_to_banner_onboard_long_scroll
                    PaywallLayout.CARDS_REVIEWS_BG_WHITE -> R.id.nav_action_to_banner_cards_review_bg_white
                    PaywallLayout.CARDS3 -> R.id.nav_action_to_banner_onboard_cards3
                    PaywallLayout.TOGGLER -> R.id.nav_action_to_banner_onboard_toggler
                    PaywallLayout.RADIO -> R.id.nav_action_to_banner_onboard_radio
                    PaywallLayout.CARDS_BULLETS_BG -> R.id.nav_action_to_banner_cards_bullets_bg
                    PaywallLayout.CARDS_REVIEWS_BG, PaywallLayout.UNLOCK_CONTENT_V2 -> R.id.nav_action_to_banner_cards_review_bg
                    else -> R.id.nav_action_to_banner_cards_review_bg
                }
            }
            // These entry points map to fixed actions whatever the layout; this when has no else,
            // so a new EntryPoint value needs its own branch.
            BillingService.EntryPoint.PRE_ONBOARDING_OUTSIDE_INAPP -> R.id.nav_action_to_banner_onboard_cards3
            BillingService.EntryPoint.PRE_ONBOARDING_2 -> R.id.nav_action_to_banner_onboard_long_scroll
            BillingService.EntryPoint.PRE_ONBOARDING_3_COUNTDOWN -> R.id.nav_action_to_banner_onboard_unlock_content
            BillingService.EntryPoint.HOME_TO_VPN -> R.id.nav_action_to_vpn_offer
        }
    }
}
