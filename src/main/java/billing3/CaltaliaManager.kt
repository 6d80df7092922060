/*
 * Adapts the Caltalia SDK to the app's billing controller. The SDK listener stores the loaded
 * paywalls, and lookups match an entry point or spot key against a paywall identifier in
 * lowercase. Product, product-id and variation queries return null until paywalls load, or when no
 * identifier matches. Purchase sync runs once through refresh, unless restore without a product
 * has already set the stored flag.
 */
package billing3

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import billing.BillingService
import billing.PaywallEvents
import billing2.BillingDatabase
import com.android.billingclient.api.SkuDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.CaltaliaListener
import com.caltalia.sdk.CaltaliaUserPropertyKey
import com.caltalia.sdk.domain.CaltaliaPaywall

class CaltaliaManager(
    context: Context,
    apiKey: String,
    userId: String,
    private val prefs: BillingDatabase,
    private val analytics: AnalyticsTracker,
) : BillingController(), PaywallEvents {

    private val paywalls = mutableListOf<CaltaliaPaywall>()
    private val paywallsLoaded = MutableLiveData(false)

    init {
        // Registered before Caltalia.start so no callback arrives without a listener.
        Caltalia.setListener(object : CaltaliaListener {
            // Replaces the whole list on each load. postValue lets the flag flip from whichever
            // thread the SDK calls on, and subscriptionState exposes that flag.
            override fun paywallsDidLoad(paywalls: List<CaltaliaPaywall>) {
                paywalls.toString()
                this@CaltaliaManager.paywalls.clear()
                this@CaltaliaManager.paywalls.addAll(paywalls)
                paywallsLoaded.postValue(true)
                analytics.track(AnalyticsEvents.caltaliaReady)
            }

            override fun caltaliaDidChangeUserID(userId: String) {}

            override fun paywallsDidFullyLoad(paywalls: List<CaltaliaPaywall>) {}

            override fun caltaliaFetchSkuDetailsProducts(details: List<SkuDetails>) {}

        })

        Caltalia.start(context, apiKey, userId)
    }

    override fun onResult(value: Any) {
        Caltalia.setUserProperty(CaltaliaUserPropertyKey.CustomProperty("onboarding_purchase"), value)
    }

    /**
     * Entry and dismiss look up the paywall the same way: an entry point named MAIN matches
     * identifier "main". Both do nothing when no paywall matches.
     */
    override fun onEntry(spot: BillingService.EntryPoint) {
        paywalls.find { it.identifier == spot.name.lowercase() }?.let { paywall ->
            Caltalia.paywallClosed(paywall)
        }
    }

    override fun getAnalyticsName(spot: BillingService.EntryPoint) = findProduct(spot.name)
    override fun getScreenName(spot: BillingService.EntryPoint) = findVariationName(spot.name)

    override fun onDismiss(spot: BillingService.EntryPoint) {
        paywalls.find { it.identifier == spot.name.lowercase() }?.let { paywall ->
            Caltalia.paywallShown(paywall)
        }
    }

    override fun subscriptionState(): LiveData<Boolean> = paywallsLoaded

    /**
     * A null product syncs every purchase and records the sync flag, so a later refresh skips its
     * own sync. A specific product syncs only that one and leaves the flag unchanged.
     */
    override fun restore(productId: String?) {
        if (productId == null) {
            Caltalia.syncPurchases()
            prefs.putValue(prefs.preferences, KEY_SUBS_SYNC_COMPLETED, true)
        } else {
            Caltalia.syncPurchases(productId)
        }
    }

    /**
     * Reads paywall_id from the matching paywall's JSON. The result is null when there is no
     * variation name or when the value is not a String.
     */
    override fun findProduct(spotKey: String) =
        findVariationName(spotKey)?.let { variationName ->
            paywalls.find { it.identifier == spotKey.lowercase() }?.json?.get(KEY_PAYWALL_ID) as? String
        }

    /**
     * Uses the same gate as findProduct. The product_ids value is returned as a list of strings
     * only when it is a List.
     */
    override fun getProductIds(spotKey: String) =
        findVariationName(spotKey)?.let { variationName ->
            paywalls.find { it.identifier == spotKey.lowercase() }?.json?.get(KEY_PRODUCT_IDS) as? List<String>
        }

    override fun refresh() {
        prefs.preferences.getBoolean(KEY_SUBS_SYNC_COMPLETED, false).also { syncCompleted ->
            if (!syncCompleted) {
                Caltalia.syncPurchases()
                prefs.putValue(prefs.preferences, KEY_SUBS_SYNC_COMPLETED, true)
            }
        }
    }

    fun findVariationName(spotKey: String) =
        paywalls.find { it.identifier == spotKey.lowercase() }?.variationName

    companion object {
        private const val KEY_SUBS_SYNC_COMPLETED = "sync_completed"
        private const val KEY_PAYWALL_ID = "paywall_id"
        private const val KEY_PRODUCT_IDS = "product_ids"
    }

}
