/*
 * Holds the settings screen's ViewState. It is built once from billing, ads, the preferences and
 * the app config, and billing's product state keeps its skuDetails current afterwards. init
 * registers a forever observer on the billing states and a purchase listener, and onCleared
 * removes both, because neither is tied to a lifecycle. The listener turns purchase responses into
 * analytics events. setViewState updates the field and the LiveData together.
 */
package settings.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.di3.AdHost
import app.model2.AppConfig
import app.settings.PreferenceStore
import billing.BillingProduct
import billing.BillingService
import billing.BillingState
import com.ixlaro.billing.Response
import remoteconfig.RemoteConfigSettings

class SettingsViewModel(appConfig: AppConfig, remoteConfig: RemoteConfigSettings,
                        @JvmField val commonPrefs: PreferenceStore, @JvmField val billing: BillingService,
                        @JvmField val analytics: AnalyticsTracker, @JvmField val ads: AdHost) : ViewModel() {

    /**
     * This is null when banners or settings is null or the list is empty, and it is the key
     * skuDetails is looked up by.
     */
    private val firstSetting = remoteConfig.banners?.settings?.getOrNull(0)

    sealed class Event {
        object Dismiss : Event()
        object Retry : Event()
    }

    /**
     * Starts with no value, so observers receive nothing until an Event is set.
     */
    @JvmField
    val events = MutableLiveData<Event>()

    data class ViewState(
            val hasSubs: Boolean,
            val supportedBilling: Boolean,
            @JvmField
            val skuDetails: BillingProduct?,
            val advertising: Boolean,
            val ramBoost: Boolean,
            val antivirus: Boolean,
            val junkFiles: Boolean,
            val appVersion: String
    ) {
        // Example for copyMasked: mask 9 sets bits 0 and 3, so hasSubs and advertising keep the
        // state's values while skuDetails, antivirus and junkFiles take the arguments; mask 0
        // takes all five arguments, and bits 1 and 4 change nothing.
        companion object {
            /**
             * The copy the settings toggles call: each bit set in mask keeps the old value (bit 0
             * hasSubs, 2 skuDetails, 3 advertising, 5 antivirus, 6 junkFiles, as in copy's own
             * mask); the other fields are always kept.
             */
            @JvmStatic
            @JvmName("copy\$default")
            fun copyMasked(state: ViewState, hasSubs: Boolean, skuDetails: BillingProduct?, advertising: Boolean,
                           antivirus: Boolean, junkFiles: Boolean, mask: Int) = state.copy(
                    hasSubs = if (mask and 1 != 0) state.hasSubs else hasSubs,
                    skuDetails = if (mask and 4 != 0) state.skuDetails else skuDetails,
                    advertising = if (mask and 8 != 0) state.advertising else advertising,
                    antivirus = if (mask and 32 != 0) state.antivirus else antivirus,
                    junkFiles = if (mask and 64 != 0) state.junkFiles else junkFiles)

            /**
             * Passes every argument unchanged to copyMasked.
             */
            @JvmStatic
            fun copy(state: ViewState, hasSubs: Boolean, skuDetails: BillingProduct?, advertising: Boolean,
                     antivirus: Boolean, junkFiles: Boolean, mask: Int) =
                    copyMasked(state, hasSubs, skuDetails, advertising, antivirus, junkFiles, mask)
        }
    }

    /**
     * hasSubs starts false, and supportedBilling and the toggles are read once here; skuDetails is
     * null if billing has no state yet or no product matches.
     */
    @JvmField
    var viewState = ViewState(
            hasSubs = false,
            supportedBilling = billing.isReady(),
            skuDetails = billing.getStates().value?.findProduct(firstSetting),
            advertising = ads.isLoaded(),
            ramBoost = commonPrefs.isRamBoostNotificationOn(),
            antivirus = commonPrefs.isAntivirusNotificationOn(),
            junkFiles = commonPrefs.isJunkNotificationOn(),
            appVersion = "${appConfig.appVersionName}(${appConfig.appVersionCode})")

    /**
     * Seeded with the initial viewState so a first observer gets it at once.
     */
    @JvmField
    val viewStateData = MutableLiveData<ViewState>().apply { value = viewState }

    /**
     * Only skuDetails is replaced, and a null billing state clears it; observeForever also
     * delivers the current value at registration if one is set.
     */
    private val productsObserver = Observer<BillingState?> { state ->
        setViewState(viewState.copy(skuDetails = state?.findProduct(firstSetting)))
    }

    /**
     * An OK response is tracked as purchaseSuccess and an other-error response as purchaseFailure,
     * and any other response is not tracked.
     */
    private val billingCallback: (Response, String?) -> Unit = { response, productId ->
        val event = when {
            response.isOk() -> AnalyticsEvents.purchaseSuccess
            response.isOtherError() -> AnalyticsEvents.purchaseFailure
            else -> null
        }
        if (event != null) {
            event.withParam("type", "settings")
            event.withParam("billing_code", response.code)
            // A null product id is sent as the text "null".
            event.withParam("product_id", productId ?: "null")
            analytics.track(event)
        }
    }

    init {
        // These registrations are not bound to a lifecycle, so they stay active until onCleared
        // removes them.
        billing.getStates().observeForever(productsObserver)
        billing.addListener(billingCallback)
    }

    override fun onCleared() {
        // Removing both here keeps billing from holding this view model and calling it after it is
        // cleared.
        billing.removeListener(billingCallback)
        billing.getStates().removeObserver(productsObserver)
    }

    /**
     * The field is set before the LiveData so observer callbacks that read viewState see the new
     * value.
     */
    fun setViewState(viewState: ViewState) {
        this.viewState = viewState
        viewStateData.value = this.viewState
    }

}
