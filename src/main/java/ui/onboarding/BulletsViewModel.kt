package ui.onboarding

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.EventModel
import app.banner.cards.SkuCard
import app.banner2.PurchaseUtils
import app.settings.PreferenceStore
import billing.BillingProduct
import billing.BillingService
import billing.BillingService.EntryPoint
import billing.BillingService.PaywallLayout
import billing.BillingState
import billing.PaywallEvents
import com.ixlaro.billing.Response
import fast.safe.guard.vpn.R
import remoteconfig.RemoteConfigSettings

/**
 * The cards-with-bullets paywall on a background: three products from banners_v2
 * (cards_bullets_bg) or the paywall SDK for the entry point, the middle one selected.
 */
class BulletsViewModel(
    val billing: BillingService,
    val analytics: AnalyticsTracker,
    val remoteConfig: RemoteConfigSettings,
    val billingSpot: EntryPoint,
    val commonPrefs: PreferenceStore,
    val billingTools: PaywallEvents,
) : ViewModel() {

    /**
     * The layout and entry point the products are asked for.
     */
    val productIds = PaywallLayout.CARDS_BULLETS_BG
    val productType: EntryPoint
        get() = billingSpot

    @JvmField
    var state = ViewState()
    val stateLiveData = MutableLiveData(state)
    val eventLiveData = MutableLiveData<Event>()

    /**
     * The flag of the last buy call, logged with each purchase result.
     */
    private var trialPurchase = false

    private val billingObserver = Observer<BillingState> { billingState ->
        // A verified purchase closes the screen; otherwise the products are loaded once billing
        // is set up.
        if (billingState.hasPurchases()) {
            eventLiveData.postValue(Event.PurchaseSuccess)
        } else if (billingState.isReady()) {
            val products = billing.getProducts(productIds, productType)
            setState(
                state.copy(
                    sku1 = products.getOrNull(0),
                    sku2 = products.getOrNull(1),
                    sku3 = products.getOrNull(2),
                )
            )
            logEvent(AnalyticsEvents.purchaseScreenLoaded)
        }
    }

    private val purchaseCallback = { response: Response, productId: String? ->
        billingTools.onResult(billingSpot == EntryPoint.PRE_ONBOARDING)
        PurchaseUtils.logPurchaseResultEventWithFlag(
            analytics, response, productId, spotName, layoutName, trialPurchase
        )
    }

    init {
        billing.connect()
        billing.addListener(purchaseCallback)
        logEvent(AnalyticsEvents.purchaseScreenShown)
        billingTools.onDismiss(billingSpot)
        billing.getStates().observeForever(billingObserver)
    }

    fun changeState(newState: ViewState) = setState(newState)

    fun showBuy(activity: Activity, trial: Boolean) = purchase(activity, trial)

    fun setState(newState: ViewState) {
        state = newState
        stateLiveData.postValue(newState)
    }

    /**
     * With trial set the middle (trial) product is bought whatever is selected.
     */
    fun purchase(activity: Activity, trial: Boolean) {
        val product = if (trial) state.sku2 else when (state.selected) {
            SkuCard.CARD_TOP -> state.sku1
            SkuCard.CARD_MIDDLE -> state.sku2
            SkuCard.CARD_BOTTOM -> state.sku3
        }
        val response = if (product == null) {
            billing.connect()
            eventLiveData.value = Event.Error
            Response(99, "product=null when click buy")
        } else {
            billing.purchase(activity, product, billingSpot).also {
                if (it.isNotLogged()) {
                    eventLiveData.value = Event.NotLogged
                } else if (it.isOtherError()) {
                    eventLiveData.value = Event.Error
                }
            }
        }
        trialPurchase = trial
        PurchaseUtils.logPurchaseEventWithFlag(analytics, product, response, spotName, layoutName, trialPurchase)
    }

    /**
     * paywall_blocker_shown asks before closing; the button names the trial when the middle
     * product has one.
     */
    /** The names the click listeners and dialog actions call: buy, close and the dialog's dismiss. */
    fun proceed(activity: Activity, trial: Boolean) = purchase(activity, trial)

    fun skip() = onCloseClicked()

    fun dismiss() = onContinue()

    /** The copy the card listeners call, as they name it. */
    object State {
        /**
         * Each bit set in mask keeps the old value (1 sku1, 2 sku2, 4 sku3, 8 the selection); the
         * selection is the card numbered from 1 (1 top, 2 middle, 3 bottom).
         */
        @JvmStatic
        fun `copy$default`(
            state: ViewState,
            sku1: BillingProduct?,
            sku2: BillingProduct?,
            sku3: BillingProduct?,
            selected: Int,
            mask: Int,
        ): ViewState = ViewState(
            if (mask and 1 != 0) state.sku1 else sku1,
            if (mask and 2 != 0) state.sku2 else sku2,
            if (mask and 4 != 0) state.sku3 else sku3,
            if (mask and 8 != 0) state.selected else SkuCard.values()[selected - 1],
        )
    }

    fun onCloseClicked() {
        if (remoteConfig.isPremium()) {
            eventLiveData.value = Event.ShowTrialDialog(
                if (state.sku2?.trialOffer != null) R.string.tv_free_trial else R.string.btn_continue
            )
        } else {
            onContinue()
        }
    }

    fun onContinue() {
        analytics.track(
            AnalyticsEvents.purchaseScreenClosed
                .withParam("type", layoutName)
                .withParam("source", spotName)
        )
        commonPrefs.setAppLaunchCount(commonPrefs.getAppLaunchCount() + 1)
        eventLiveData.value = Event.Continue
    }

    fun logEvent(event: EventModel) {
        val configSource = if (billingTools.getAnalyticsName(billingSpot) != null) "caltalia" else "firebase"
        event.withParam("type", layoutName)
        event.withParam("source", spotName)
        event.withParam("is_not_logged", billing.getStates().value?.isNotLoggedIn())
        event.withParam("config_source", configSource)
        event.withParam("in_app", billing.getProducts(productIds, null).map { it.productId })
        billingTools.getScreenName(billingSpot)?.let { event.withParam("segment", it) }
        analytics.track(event)
    }

    override fun onCleared() {
        billingTools.onEntry(billingSpot)
        billing.removeListener(purchaseCallback)
        billing.getStates().removeObserver(billingObserver)
    }

    val layoutName: String
        get() = productIds.name.lowercase()
    val spotName: String
        get() = billingSpot.name.lowercase()

    data class ViewState(
        val sku1: BillingProduct? = null,
        val sku2: BillingProduct? = null,
        val sku3: BillingProduct? = null,
        val selected: SkuCard = SkuCard.CARD_MIDDLE,
    )

    sealed interface Event {
        object PurchaseSuccess : Event
        object Continue : Event
        object NotLogged : Event
        object Error : Event
        data class ShowTrialDialog(val titleRes: Int) : Event

        /**
         * The names the paywall dispatcher reads these events by.
         */
        companion object {
            val PurchaseSuccessful: Event get() = PurchaseSuccess
            val OpenPurchase: Event get() = NotLogged
            val PurchaseError: Event get() = Error
            val PurchaseCancelled: Event get() = Continue
        }
    }
}

/**
 * The state with the card numbered from 1 selected (1 top, 2 middle, 3 bottom), under both names
 * the click handlers pass it by.
 */
fun BulletsViewModel.ViewState.copy(
    selectedIndex: Int = selected.ordinal + 1,
    selectedCard: Int = selectedIndex,
): BulletsViewModel.ViewState = copy(selected = SkuCard.values()[selectedCard - 1])
