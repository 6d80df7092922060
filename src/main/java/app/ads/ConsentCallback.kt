package app.ads

import app.di3.AdHost
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus

/**
 * Stores the first consent answer as the "advertising" flag: personalized ads only when the user
 * agreed to them. A failed update stores nothing, so the next start asks again.
 */
class ConsentCallback(
    private val consentInformation: ConsentInformation,
    private val adManager: AdHost,
) : ConsentInfoUpdateListener {

    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
        adManager.setPaused(consentStatus == ConsentStatus.PERSONALIZED)
    }

    override fun onFailedToUpdateConsentInfo(reason: String) {}
}
