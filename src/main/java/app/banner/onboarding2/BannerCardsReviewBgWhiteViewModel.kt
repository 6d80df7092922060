/*
 * Backs a three-card paywall screen. On creation it connects billing, registers a purchase
 * callback and a state observer, and logs the screen as shown. It keeps a ViewState of up to three
 * products and a selected card, turns buy and close actions into UiEvents, and logs each purchase
 * attempt and result with the lowercased placement and entry-point names. onCleared removes what
 * init registered, and several aliases expose the same calls under other names.
 */
package app.banner.onboarding2

import android.app.Activity
import achievements.presentation.ObserverDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.EventModel
import app.banner2.PurchaseUtils
import app.settings.PreferenceStore
import billing.BillingProduct
import billing.BillingService
import billing.PaywallEvents
import com.ixlaro.billing.Response
import fast.safe.guard.vpn.R
import remoteconfig.RemoteConfigSettings

class BannerCardsReviewBgWhiteViewModel(
    val billing: BillingService,
    private val analytics: AnalyticsTracker,
    private val remoteConfig: RemoteConfigSettings,
    private val billingSpot: BillingService.EntryPoint,
    private val commonPrefs: PreferenceStore,
    private val billingTools: PaywallEvents
) : ViewModel() {
    /**
     * This is added with observeForever in init. It is not bound to a lifecycle, so onCleared must
     * remove it.
     */
    private val billingListener = ObserverDispatcher(this, 9)
    /**
     * Each purchase result tells billingTools whether the entry point is PRE_ONBOARDING. It then
     * logs the result with the isAutoSelect value from the most recent buy.
     */
    private val purchaseCallback: (Response, String?) -> Unit = { response, orderId ->
        billingTools.onResult(billingSpot === BillingService.EntryPoint.PRE_ONBOARDING)
        PurchaseUtils.logPurchaseResultEventWithFlag(
            analytics,
            response,
            orderId,
            getBillingSpotName(),
            getPlacementName(),
            isAutoSelect
        )
    }

    /**
     * buy sets this after its purchase call, so a result arriving later is logged with the flag of
     * the latest buy.
     */
    var isAutoSelect = false

    /**
     * The three products fill the three cards. A new state selects the middle card.
     */
    data class ViewState(
        val productOne: BillingProduct? = null,
        val productTwo: BillingProduct? = null,
        val productThree: BillingProduct? = null,
        val selectProduct: SelectProduct = SelectProduct.BETWEEN
    )

    /**
     * buy and onPrimaryAction read this field. setViewState writes it together with state and the
     * LiveData.
     */
    private var viewState = ViewState()
    // Set before init, whose states observer copies it at once.
    @JvmField
    var state: ViewState = viewState
    /**
     * The LiveData starts with the initial state. Later values arrive through postValue in
     * setViewState.
     */
    @JvmField
    val viewStateLiveData: LiveData<ViewState> = MutableLiveData<ViewState>().apply { value = viewState }

    sealed interface UiEvent {
        object Idle : UiEvent
        object NotLoggedIn : UiEvent
        object ErrorEvent : UiEvent
        object DismissEvent : UiEvent
        /**
         * This carries a string resource id for the dialog's positive button, which
         * onPrimaryAction picks.
         */
        data class ShowCloseDialog(val resPositiveButton: Int) : UiEvent
    }

    /**
     * It is written with setValue, so every write here must happen on the main thread.
     */
    @JvmField
    val uiEvents = MutableLiveData<UiEvent>()

    private val placement = BillingService.PaywallLayout.CARDS_REVIEWS_BG_WHITE

    init {
        billing.connect()
        billing.addListener(purchaseCallback)
        // addAnalyticsParams reads billing.states.value. If billing has published no state yet,
        // is_not_logged is logged as null.
        analytics.track(AnalyticsEvents.purchaseScreenShown.addAnalyticsParams())

        billingTools.onDismiss(billingSpot)

        billing.states.observeForever(billingListener)
    }

    /**
     * Auto-select always buys the middle product. Otherwise the selection decides: for example,
     * MIN buys productOne and MAX buys productThree.
     */
    fun buy(activity: Activity, isAutoSelect: Boolean) {
        val product = if (isAutoSelect) {
            viewState.productTwo
        } else {
            when (viewState.selectProduct) {
                SelectProduct.MAX -> viewState.productThree
                SelectProduct.BETWEEN -> viewState.productTwo
                SelectProduct.MIN -> viewState.productOne
            }
        }
        // With no product, billing is reconnected and an ErrorEvent is shown. A Response with code
        // 99 is made up so the attempt is still logged.
        val response = if (product == null) {
            billing.connect()
            uiEvents.value = UiEvent.ErrorEvent
            Response(99, "product=null when click buy")
        } else {
            // Only not-logged and other-error responses raise an event here. Any other response
            // leaves the events unchanged.
            billing.purchase(activity, product, billingSpot).also {
                when {
                    it.isNotLogged() -> uiEvents.value = UiEvent.NotLoggedIn
                    it.isOtherError() -> uiEvents.value = UiEvent.ErrorEvent
                }
            }
        }
        this.isAutoSelect = isAutoSelect
        PurchaseUtils.logPurchaseEventWithFlag(
            analytics,
            product,
            response,
            getBillingSpotName(),
            getPlacementName(),
            isAutoSelect
        )
    }

    /**
     * A premium config asks first, labelling the dialog free trial if the middle product has a
     * trial offer and continue if not. Otherwise the screen closes at once.
     */
    fun onPrimaryAction() {
        if (remoteConfig.isPremium) {
            uiEvents.value = UiEvent.ShowCloseDialog(
                if (viewState.productTwo?.trialOffer != null) {
                    R.string.tv_free_trial
                } else {
                    R.string.btn_continue
                }
            )
        } else {
            completeOnboarding()
        }
    }

    /**
     * Each call logs the close and adds one to the launch count, so calling it twice counts two
     * launches.
     */
    fun completeOnboarding() {
        val eventModel = AnalyticsEvents.purchaseScreenClosed.apply {
            withParam("type", getPlacementName())
            withParam("source", getBillingSpotName())
        }
        analytics.track(eventModel)
        commonPrefs.setAppLaunchCount(commonPrefs.appLaunchCount + 1)
        uiEvents.value = UiEvent.DismissEvent
    }

    /**
     * The same EventModel is changed and returned. The segment parameter is added only when
     * billingTools gives a screen name for the entry point.
     */
    private fun EventModel.addAnalyticsParams(): EventModel = apply {
        val configSource = if (billingTools.getAnalyticsName(billingSpot) != null) {
            "caltalia"
        } else {
            "firebase"
        }
        // This lists the product ids for this placement under in_app.
        val products = billing.getProducts(placement, null)
            .map { it.productId }

        withParam("type", getPlacementName())
        withParam("source", getBillingSpotName())
        withParam("is_not_logged", billing.states.value?.isNotLoggedIn)
        withParam("config_source", configSource)
        withParam("in_app", products)
        billingTools.getScreenName(billingSpot)?.let { screenName ->
            withParam("segment", screenName)
        }
    }

    /**
     * This removes the callback and observer added in init, so billing holds no reference to this
     * view model afterwards.
     */
    override fun onCleared() {
        billingTools.onEntry(billingSpot)
        billing.removeListener(purchaseCallback)
        billing.states.removeObserver(billingListener)
    }

    // The names the paywall dispatcher reads this screen by.
    val events: MutableLiveData<UiEvent>
        get() = uiEvents
    /**
     * This returns the layout enum, not a list of ids.
     */
    val productIds: BillingService.PaywallLayout
        get() = placement
    /**
     * This returns the entry point itself.
     */
    val basePlanId: BillingService.EntryPoint
        get() = billingSpot
    /**
     * This is the same as setViewState.
     */
    fun setState(newState: ViewState) = setViewState(newState)

    fun purchase(activity: Activity, isAutoSelect: Boolean) = buy(activity, isAutoSelect)

    /**
     * The state's copy with defaults for the Java click listeners: each set bit of [mask] keeps
     * the state's own value (1, 2, 4 the products, 8 the selection); selectProduct numbers the
     * cards from 1 (1 MIN, 2 BETWEEN, 3 MAX).
     */
    object State {
        // For example, mask 7 with selectProduct 3 keeps all three products and selects MAX. When
        // bit 8 is clear, a selectProduct outside 1 to 3 throws an index exception.
        @JvmStatic
        fun copyWithDefaults(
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
            if (mask and 8 != 0) state.selectProduct else SelectProduct.values()[selectProduct - 1],
        )
    }

    /**
     * This is also the same as setViewState.
     */
    fun updateState(newState: ViewState) = setViewState(newState)

    /** The close button: the same as the primary (close) action. */
    fun handleClick() = onPrimaryAction()

    /** The copy the card listeners call, as they name it. */
    object UiState {
        /**
         * Each bit set in mask keeps the old value (1 productOne, 2 productTwo, 4 productThree,
         * 8 the selection); the selection is numbered from 1 (1 MIN, 2 BETWEEN, 3 MAX).
         */
        @JvmStatic
        fun copyWith(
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
            if (mask and 8 != 0) state.selectProduct else SelectProduct.values()[selectProduct - 1],
        )
    }

    /**
     * Events logged this way get the same parameters as the screen-shown event.
     */
    fun logEvent(event: EventModel) {
        analytics.track(event.addAnalyticsParams())
    }

    /**
     * The events under the names the paywall dispatcher reads them by.
     */
    object Event {
        /**
         * This yields Idle, so observers get no separate success event.
         */
        val PurchaseSuccessful: UiEvent
            get() = UiEvent.Idle
    }

    /**
     * For example, CARDS_REVIEWS_BG_WHITE becomes cards_reviews_bg_white. Kotlin's lowercase does
     * not depend on the locale.
     */
    fun getPlacementName() = placement.name.lowercase()

    fun getBillingSpotName() = billingSpot.name.lowercase()

    /**
     * The two fields change at once, but the LiveData update is posted. Observers see it later,
     * and if several posts come before it runs, only the last is delivered.
     */
    fun setViewState(state: ViewState) {
        viewState = state
        this.state = state
        (viewStateLiveData as MutableLiveData<ViewState>).postValue(state)
    }
}

/**
 * The state with other products in the three cards.
 */
fun BannerCardsReviewBgWhiteViewModel.ViewState.copy(
    firstProduct: BillingProduct? = productOne,
    secondProduct: BillingProduct? = productTwo,
    thirdProduct: BillingProduct? = productThree,
): BannerCardsReviewBgWhiteViewModel.ViewState = copy(productOne = firstProduct, productTwo = secondProduct, productThree = thirdProduct)
