/*
 * Backs a radio-style purchase screen offering a premium and a standard product. Each billing
 * state from the service becomes a ViewState holding the two products whose ids remote config
 * lists at positions 0 and 1, and premiumActivation picks which one purchase buys. One-shot
 * outcomes go out through the events LiveData. The constructor connects billing and registers an
 * observer and a listener, which onCleared removes again.
 */
package banner.radio

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.banner2.PurchaseUtils
import app.settings.PreferenceStore
import billing.BillingProduct
import billing.BillingService
import billing.BillingState
import com.ixlaro.billing.Response
import remoteconfig.RemoteConfigSettings

class BannerRadioViewModel(
    private val billing: BillingService,
    private val analytics: AnalyticsTracker,
    @JvmField val remoteConfig: RemoteConfigSettings,
    private val valueParamSource: String,
    private val commonPrefs: PreferenceStore
) : ViewModel() {

    /**
     * Premium starts selected, and both products stay null until a billing state supplies them.
     */
    data class ViewState(
        val premiumActivation: Boolean = true,
        val skuPremium: BillingProduct? = null,
        val skuStandard: BillingProduct? = null
    ) {
        /**
         * Empty when there is no premium product or its base offer lacks a period unit.
         */
        fun getPremiumSkuTitle(): String = skuPremium?.let { sku ->
            sku.baseOffer?.period?.unit ?: ""
        } ?: ""

        // The same under the names the dispatcher's radio case reads.
        fun getPremiumPeriod(): String = getPremiumSkuTitle()

        val isPremiumSelected: Boolean
            get() = premiumActivation

        /**
         * For example, mask 3 keeps the old flag and premium product and takes only skuStandard
         * from the arguments.
         */
        companion object {
            /**
             * The copy the radio listeners call: each bit set in mask keeps the old value (1
             * premiumActivation, 2 skuPremium, 4 skuStandard).
             */
            @JvmStatic
            fun `copy$default`(
                state: ViewState,
                premiumActivation: Boolean,
                skuPremium: BillingProduct?,
                skuStandard: BillingProduct?,
                mask: Int,
            ): ViewState = ViewState(
                if (mask and 1 != 0) state.premiumActivation else premiumActivation,
                if (mask and 2 != 0) state.skuPremium else skuPremium,
                if (mask and 4 != 0) state.skuStandard else skuStandard,
            )
        }
    }

    /**
     * Updated synchronously, ahead of the LiveData, so purchase reads the latest choice even
     * before observers are notified.
     */
    @JvmField
    var viewState: ViewState = ViewState()
    val viewStateLiveData: LiveData<ViewState> = MutableLiveData<ViewState>().apply { value = viewState }

    sealed interface ViewEvent {
        object ShowSuccessEvent : ViewEvent
        object ShowErrorEvent : ViewEvent
        object LoginRequiredEvent : ViewEvent
        object DismissEvent : ViewEvent
        object IdleEvent : ViewEvent
    }

    // Picks the offered products out of each new billing state
    private val purchaseListener = Observer<BillingState> { state ->
        // A verified purchase closes the screen; the products are still copied.
        if (state?.hasPurchases() == true) {
            // postValue hands the event to the main thread.
            events.postValue(ViewEvent.DismissEvent)
        }
        // A missing id, product or state sets that product back to null.
        setViewState(
            viewState.copy(
                skuPremium = state?.findProduct(getProductId(0)),
                skuStandard = state?.findProduct(getProductId(1))
            )
        )
    }
    /**
     * Logs every purchase result the billing service reports, tagged with this screen's source and
     * "radio".
     */
    private val productsListener = { resp: Response, productId: String?
        ->
        PurchaseUtils.logPurchaseResultEvent(
            analytics,
            resp,
            productId,
            valueParamSource,
            "radio"
        )
    }
    @JvmField
    val events = MutableLiveData<ViewEvent>()

    init {
        billing.connect()
        // observeForever ignores lifecycles, so onCleared must remove this observer.
        billing.states.observeForever(purchaseListener)
        billing.addListener(productsListener)

        //log analytics event
        analytics.track(
            AnalyticsEvents.purchaseScreenShown.apply {
                withParam("type", "radio")
                withParam("source", valueParamSource)
                // Null when billing has not produced a state yet.
                withParam("is_not_logged", billing.states.value?.isNotLoggedIn())
            }
        )
    }

    override fun onCleared() {
        billing.states.removeObserver(purchaseListener)
        billing.removeListener(productsListener)
    }

    /**
     * Logs the closed event, increments the stored launch count and emits ShowSuccessEvent;
     * setting value directly requires the main thread.
     */
    fun recordBannerShown() {
        //log analytics event
        analytics.track(
            AnalyticsEvents.purchaseScreenClosed.apply {
                withParam("type", "radio")
                withParam("source", valueParamSource)
            }
        )
        commonPrefs.setAppLaunchCount(commonPrefs.getAppLaunchCount() + 1)

        events.value = ViewEvent.ShowSuccessEvent
    }

    /**
     * forcePremium overrides the selection. A successful purchase emits nothing here, because the
     * dismissal comes from purchaseListener once the state has purchases.
     */
    fun purchase(activity: Activity, forcePremium: Boolean) {
        val sku =
            if (forcePremium || viewState.premiumActivation) viewState.skuPremium else viewState.skuStandard
        val errorResult: Response

        // With no product loaded, billing is reconnected and a local response with code 99 stands
        // in for the purchase result in the log.
        if (sku == null) {
            billing.connect()
            events.value = ViewEvent.ShowErrorEvent

            errorResult = Response(
                99,
                "product=null when click buy"
            )

        } else {
            errorResult = billing.purchase(activity, sku, null)
            if (errorResult.isNotLogged()) {
                events.value = ViewEvent.LoginRequiredEvent
            } else if (errorResult.isOtherError()) {
                events.value = ViewEvent.ShowErrorEvent
            }
        }

        // Runs for both branches, so sku may be null here.
        PurchaseUtils.logPurchaseEvent(
            analytics,
            sku,
            errorResult,
            valueParamSource,
            "radio"
        )
    }

    /**
     * Null when the banners config or the RADIO id list is missing, or the list is too short; for
     * example, a one-id list gives null for position 1.
     */
    fun getProductId(position: Int): String? {
        return (remoteConfig.banners)
            ?.getProductIds(RemoteConfigSettings.BannerStyle.RADIO)
            ?.getOrNull(position)
    }

    fun setViewState(state: ViewState) {
        viewState = state
        (viewStateLiveData as MutableLiveData<ViewState>).postValue(state)
    }

    // The names the click handlers read this screen by.
    val state: ViewState
        get() = viewState

    /**
     * Same as setViewState, under the name the click handlers call.
     */
    fun changeState(newState: ViewState) = setViewState(newState)

}

/**
 * The state with the premium option checked or not.
 */
fun BannerRadioViewModel.ViewState.copy(isChecked: Boolean): BannerRadioViewModel.ViewState =
    copy(premiumActivation = isChecked)
