/*
 * Drives a paywall screen that offers three billing products. It holds the current ViewState and
 * publishes it, along with one-shot ViewEvents, through LiveData, and it turns buy and close taps
 * into billing calls and analytics events. Construction connects billing, registers
 * billingCallback and the states observer, and tracks the screen-shown event; onCleared removes
 * those registrations, so the two must stay paired. A purchase picks a product from the state,
 * calls billing.purchase, maps the response to an event and logs the attempt; billingCallback
 * later logs the result with the purchaseInProgress flag that attempt set. Several members
 * re-expose others under alternative names.
 */
package app.banner.reviews

import achievements.presentation.ObserverDispatcher
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.EventModel
import app.banner2.PurchaseUtils
import app.settings.PreferenceStore
import billing.BillingProduct
import billing.BillingService
import billing.BillingService.EntryPoint
import billing.BillingService.PaywallLayout
import billing.PaywallEvents
import com.ixlaro.billing.Response
import fast.safe.guard.vpn.R
import remoteconfig.RemoteConfigSettings

class CardsReviewBgViewModel(
    val billing: BillingService,
    val analytics: AnalyticsTracker,
    val remoteConfig: RemoteConfigSettings,
    val billingSpot: EntryPoint,
    val commonPrefs: PreferenceStore,
    val billingTools: PaywallEvents
) : ViewModel() {
    /**
     * Observes billing.states from init onward; the same instance must be passed to removeObserver
     * in onCleared.
     */
    val subscriptionListener = ObserverDispatcher(this, 8)
    /**
     * Backing state that buyProduct and onCloseClicked read synchronously; setViewState keeps it
     * and the LiveData in step.
     */
    private var viewState: ViewState = ViewState()
    /**
     * Seeded with the default state so that observers get a value at once.
     */
    val viewStateLiveData = MutableLiveData<ViewState>().apply {
        value = viewState
    }
    /**
     * Takes the lowPrice flag of the latest buyProduct call and goes into both purchase logs; it
     * stays false until the first purchase attempt.
     */
    var purchaseInProgress = false
    val placement = PaywallLayout.CARDS_REVIEWS_BG

    val eventLiveData = MutableLiveData<ViewEvent>()
    /**
     * Kept in a field so the identical lambda instance can be unregistered in onCleared. For each
     * billing result it tells billingTools whether the entry point is PRE_ONBOARDING, then logs
     * the outcome with the current purchaseInProgress flag.
     */
    val billingCallback = { response: Response, message: String? ->
        billingTools.onResult(billingSpot == EntryPoint.PRE_ONBOARDING)
        PurchaseUtils.logPurchaseResultEventWithFlag(
            analytics, response, message, billingSpotName, placementName, purchaseInProgress
        )
    }

    /**
     * Billing connects and gets the callback before the shown event is logged, and that logging
     * reads products and login state from billing; the states observer is attached last.
     */
    init {
        billing.connect()
        billing.addListener(billingCallback)

        addEventParams(AnalyticsEvents.purchaseScreenShown)

        billingTools.onDismiss(billingSpot)
        billing.states.observeForever(subscriptionListener)
    }

    /**
     * lowPrice bypasses the selection and buys productTwo. For example, lowPrice false with
     * selectProduct PRODUCT_THREE buys productThree.
     */
    fun buyProduct(activity: Activity, lowPrice: Boolean) {
        val product = if (lowPrice) {
            viewState.productTwo
        } else {
            when (viewState.selectProduct) {
                ActionState.PRODUCT_ONE -> viewState.productOne
                ActionState.PRODUCT_TWO -> viewState.productTwo
                ActionState.PRODUCT_THREE -> viewState.productThree
            }
        }
        // A null product reconnects billing, emits Error and builds a local Response with code 99,
        // so the failed tap is still logged.
        val response = if (product == null) {
            billing.connect()
            eventLiveData.value = ViewEvent.Error
            Response(99, "product=null when click buy")
        } else {
            billing.purchase(
                activity,
                product,
                billingSpot
            ).apply {
                // Only not-logged and other-error responses produce a view event here; any other
                // response leaves eventLiveData as it was.
                when {
                    isNotLogged() -> eventLiveData.value = ViewEvent.NotLogged
                    isOtherError() -> eventLiveData.value = ViewEvent.Error
                }
            }
        }
        // Updated only after billing.purchase returns; billingCallback reads whatever value is set
        // at the moment it runs.
        purchaseInProgress = lowPrice
        PurchaseUtils.logPurchaseEventWithFlag(
            analytics, product, response, billingSpotName, placementName, purchaseInProgress
        )
    }


    /**
     * With premium config, a close dialog is shown whose positive button reads as free trial when
     * productTwo carries a trial offer; otherwise the screen continues directly.
     */
    fun onCloseClicked() {
        if (remoteConfig.isPremium()) {
            eventLiveData.value = ViewEvent.ShowCloseDialog(
                if (viewState.productTwo?.trialOffer != null) {
                    R.string.tv_free_trial
                } else {
                    R.string.btn_continue
                }
            )
        } else {
            onContinue()
        }
    }

    /** The close dialog's skip choice: the screen closes as on continue. */
    fun onSkip() = onContinue()

    /**
     * Logs the close event, raises the stored launch count by one (3 becomes 4) and emits
     * Continue.
     */
    fun onContinue() {
        AnalyticsEvents.purchaseScreenClosed.let {
            it.withParam("type", placementName)
            it.withParam("source", billingSpotName)
            analytics.track(it)
        }
        commonPrefs.setAppLaunchCount(commonPrefs.getAppLaunchCount() + 1)
        eventLiveData.value = ViewEvent.Continue
    }

    fun addEventParams(eventModel: EventModel) {
        // config_source is "caltalia" only when an analytics name exists for this entry point.
        val configSource = if (billingTools.getAnalyticsName(billingSpot) != null) {
            "caltalia"
        } else {
            "firebase"
        }
        // Product ids for this placement, sent as the in_app list.
        val purchaseNames = billing.getProducts(placement, null).map { it.productId }
        eventModel.withParam("type", placementName)
        eventModel.withParam("source", billingSpotName)
        // Null when billing has no state yet.
        eventModel.withParam("is_not_logged", billing.states.value?.isNotLoggedIn())
        eventModel.withParam("config_source", configSource)
        eventModel.withParam("in_app", purchaseNames)
        // segment is added only when a screen name exists for the entry point.
        billingTools.getScreenName(billingSpot)?.let {
            eventModel.withParam("segment", it)
        }
        analytics.track(eventModel)
    }


    /**
     * Calls billingTools.onEntry and detaches the callback and observer added in init; an
     * observeForever observer would otherwise outlive the ViewModel.
     */
    override fun onCleared() {
        billingTools.onEntry(
            billingSpot
        )

        billing.removeListener(billingCallback)
        billing.states.removeObserver(subscriptionListener)
    }

    /**
     * Lowercased enum names used as the type and source params, so CARDS_REVIEWS_BG becomes
     * cards_reviews_bg.
     */
    val placementName: String
        get() = placement.name.lowercase()
    val billingSpotName: String
        get() = billingSpot.name.lowercase()

    /**
     * Immutable snapshot that is replaced through setViewState. selectProduct defaults to
     * PRODUCT_TWO, so a fresh state buys productTwo.
     */
    data class ViewState(
        val productOne: BillingProduct? = null,
        val productTwo: BillingProduct? = null,
        val productThree: BillingProduct? = null,
        val selectProduct: ActionState = ActionState.PRODUCT_TWO,
        val opacityFreeTrial: Int? = null
    ) {
        val firstProduct: BillingProduct? get() = productOne
        val secondProduct: BillingProduct? get() = productTwo
        val thirdProduct: BillingProduct? get() = productThree

        /** The selected option numbered from 1. */
        val selectedProduct: Int get() = selectProduct.ordinal + 1
    }

    /** The copy the card listeners call, as they name it. */
    object State {
        /**
         * Each bit set in mask keeps the old value (1 productOne, 2 productTwo, 4 productThree,
         * 8 the selection, 16 opacityFreeTrial); the selection is numbered from 1.
         */
        @JvmStatic
        fun copy(
            state: ViewState,
            productOne: BillingProduct?,
            productTwo: BillingProduct?,
            productThree: BillingProduct?,
            selectProduct: Int,
            mask: Int,
        ): ViewState = ViewState(
            if (mask and 1 != 0) state.productOne else productOne,
            if (mask and 2 != 0) state.productTwo else productTwo,
            if (mask and 4 != 0) state.productThree else productThree,
            if (mask and 8 != 0) state.selectProduct else ActionState.values()[selectProduct - 1],
            if (mask and 16 != 0) state.opacityFreeTrial else null,
        )
    }

    /**
     * Because of postValue, this can be called off the main thread. The field changes at once,
     * observers see the value later, and rapid successive posts may deliver only the last one.
     */
    fun setViewState(viewState: ViewState) {
        this.viewState = viewState
        viewStateLiveData.postValue(viewState)
    }

    // The names the paywall dispatcher reads this screen by.
    val events: MutableLiveData<ViewEvent>
        get() = eventLiveData
    /**
     * Returns the placement enum itself.
     */
    val productIds: PaywallLayout
        get() = placement
    val basePlanId: EntryPoint
        get() = billingSpot
    val state: ViewState
        get() = viewState

    /**
     * updateState, setState, purchase and logEvent forward unchanged to setViewState, buyProduct
     * and addEventParams.
     */
    fun updateState(newState: ViewState) = setViewState(newState)

    fun setState(newState: ViewState) = setViewState(newState)

    fun purchase(activity: Activity, lowPrice: Boolean) = buyProduct(activity, lowPrice)

    fun logEvent(event: EventModel) = addEventParams(event)

    /**
     * The events under the names the paywall dispatcher reads them by.
     */
    object Event {
        val PurchaseSuccessful: ViewEvent
            get() = ViewEvent.Loading
    }

    /**
     * Emitted through eventLiveData.value, so they must be raised on the main thread; the LiveData
     * keeps the last event and delivers it again to a new observer.
     */
    sealed interface ViewEvent {
        object Continue: ViewEvent
        /**
         * Carries the string resource for the dialog's positive button, chosen in onCloseClicked.
         */
        data class ShowCloseDialog(val resPositiveButton: Int): ViewEvent
        object Loading: ViewEvent
        object Error: ViewEvent
        object NotLogged: ViewEvent
    }
}

/**
 * The state with other products in the three options.
 */
internal fun CardsReviewBgViewModel.ViewState.copy(
    firstProduct: BillingProduct? = productOne,
    secondProduct: BillingProduct? = productTwo,
    thirdProduct: BillingProduct? = productThree,
): CardsReviewBgViewModel.ViewState = copy(productOne = firstProduct, productTwo = secondProduct, productThree = thirdProduct)

/**
 * The state with the option numbered from 1 selected (1 first, 2 trial, 3 lifetime).
 */
internal fun CardsReviewBgViewModel.ViewState.copy(selectedIndex: Int): CardsReviewBgViewModel.ViewState =
    copy(selectProduct = ActionState.values()[selectedIndex - 1])
