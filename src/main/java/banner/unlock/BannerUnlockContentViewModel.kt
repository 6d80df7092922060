/*
 * Drives an unlock-content paywall screen. It keeps three product options and a selection in
 * ViewState, turns a buy click into a billing purchase, and sends screen, purchase and close
 * events to analytics. Construction connects billing, registers billingCallback and
 * purchaseListener, and logs the shown event. onCleared removes both registrations. State changes
 * go through the viewState setter, which copies each value into the state field and
 * viewStateLiveData. One-shot outcomes go out on eventLiveData.
 */
package banner.unlock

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
import billing.BillingState
import billing.PaywallEvents
import com.ixlaro.billing.Response
import fast.safe.guard.vpn.R
import remoteconfig.RemoteConfigSettings
import mapping.ActionStateMapper

class BannerUnlockContentViewModel(
    val billing: BillingService,
    private val analytics: AnalyticsTracker,
    private val remoteConfig: RemoteConfigSettings,
    private val billingSpot: BillingService.EntryPoint,
    private val commonPrefs: PreferenceStore,
    private val billingTools: PaywallEvents
) : ViewModel() {

    /**
     * buy stores this flag, and billingCallback reads it when a purchase result arrives later, so
     * the result log carries the flag of the latest buy call.
     */
    private var isPurchasing: Boolean = false
    private val unlockType = BillingService.PaywallLayout.UNLOCK_CONTENT_V2
    /**
     * The initializer writes the backing field without running this setter. This matters because
     * the setter touches viewStateLiveData, which is declared further down and not yet built at
     * that point.
     */
    @set:JvmName("writeViewState")
    private var viewState = ViewState()
        set(value) {
            field = value
            state = value
            viewStateLiveData.postValue(value)
        }

    /**
     * The current state as a field, as the screen's click listeners and the paywall dispatcher
     * read it; the viewState setter keeps the two equal.
     */
    @JvmField
    var state: ViewState = viewState

    private val purchaseListener = ObserverDispatcher(this, 17)

    /**
     * Runs for each purchase result. It tells billingTools whether the entry point is
     * PRE_ONBOARDING, then logs the result with the spot, the layout name and the flag.
     */
    private val billingCallback = { response: Response, payload: String ->
        billingTools.onResult(billingSpot == BillingService.EntryPoint.PRE_ONBOARDING)
        PurchaseUtils.logPurchaseResultEventWithFlag(
            analytics,
            response,
            payload,
            getSpotName(),
            getUnlockTypeName(),
            isPurchasing
        )
    }

    val viewStateLiveData = MutableLiveData<ViewState>().apply {
        setValue(viewState)
    }

    val eventLiveData = MutableLiveData<UiEvent>()

    /**
     * Billing connects before the listener is added and before fillAnalyticsParams reads its
     * products and states.
     */
    init {
        billing.connect()
        billing.addListener(billingCallback)
        fillAnalyticsParams(AnalyticsEvents.purchaseScreenShown)
        billingTools.onDismiss(billingSpot)
        billing.getStates().observeForever(purchaseListener)
    }

    /**
     * With isPurchasing true, the second product is bought whatever the selection. Otherwise the
     * selection picks the product, and a position outside 0 to 2 throws.
     */
    fun buy(activity: Activity, isPurchasing: Boolean) {
        // selectProduct is resolved to its position: first, second or third product
        val product = if (isPurchasing) viewState.productTwo
        else when (ActionStateMapper.ordinal(viewState.selectProduct)) {
            0 -> viewState.productOne
            1 -> viewState.productTwo
            2 -> viewState.productThree
            else -> throw NoWhenBranchMatchedException()
        }
        val result = product?.let {
            billing.purchase(activity, it, billingSpot).apply {
                if (isNotLogged()) eventLiveData.setValue(UiEvent.NotLogged)
                else if (isOtherError()) eventLiveData.setValue(UiEvent.Failure)
            }
        } ?: run {
            // With no product loaded, billing reconnects, the screen gets Failure, and a Response
            // with code 99 is built so the purchase log below still has a result to record.
            billing.connect()
            eventLiveData.setValue(UiEvent.Failure)
            Response(99, "product=null when click buy")
        }
        this.isPurchasing = isPurchasing
        PurchaseUtils.logPurchaseEventWithFlag(
            analytics,
            product,
            result,
            getSpotName(),
            getUnlockTypeName(),
            this.isPurchasing
        )
    }

    /**
     * The fragment's product selection; the field and the LiveData stay equal.
     */
    fun setViewState(state: ViewState) {
        // Runs the setter, which posts the value for later delivery, then also sets the value at
        // once; LiveData allows that only on the main thread.
        viewState = state
        viewStateLiveData.value = state
    }

    // The names the paywall dispatcher and the screen's click listeners use.
    val events: MutableLiveData<UiEvent>
        get() = eventLiveData
    val productIds: BillingService.PaywallLayout
        get() = unlockType
    val basePlanId: BillingService.EntryPoint
        get() = billingSpot

    fun updateState(newState: ViewState) = setViewState(newState)

    fun setState(newState: ViewState) = setViewState(newState)

    fun logEvent(event: EventModel) = fillAnalyticsParams(event)

    fun purchase(activity: Activity, isPurchasing: Boolean) = buy(activity, isPurchasing)

    fun onCloseClick() = onContinueClick()

    /**
     * The events under the names the paywall dispatcher reads them by.
     */
    object Event {
        val PurchaseSuccessful: UiEvent
            get() = UiEvent.Idle
    }

    /**
     * The state's copy with defaults for the Java click listeners: each set bit of [mask] keeps
     * the state's own value (1, 2, 4 the products, 8 the selection).
     */
    object State {
        /**
         * Example: mask 9 (1 + 8) keeps the state's productOne and selectProduct and takes the
         * passed productTwo and productThree. Mask 0 takes every passed value.
         */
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
            if (mask and 8 != 0) state.selectProduct else selectProduct,
        )

        @JvmStatic
        fun `copy$default`(
            state: ViewState,
            productOne: BillingProduct?,
            productTwo: BillingProduct?,
            productThree: BillingProduct?,
            selectProduct: Int,
            mask: Int,
        ): ViewState = copyWithDefaults(state, productOne, productTwo, productThree, selectProduct, mask)
    }

    /**
     * On premium config, shows a close dialog whose positive button uses the free-trial text when
     * the second product has a trial offer. Otherwise it closes at once through trackAndContinue.
     */
    fun onContinueClick() {
        if (remoteConfig.isPremium()) {
            eventLiveData.setValue(
                UiEvent.ShowCloseDialog(
                    if (viewState.productTwo?.trialOffer != null) R.string.tv_free_trial else R.string.btn_continue,
                )
            )
        } else {
            trackAndContinue()
        }
    }

    fun trackAndContinue() {
        analytics.track(AnalyticsEvents.purchaseScreenClosed.apply {
            withParam("type", getUnlockTypeName())
            withParam("source", getSpotName())
        })
        // Each close through here adds one to the stored launch count.
        commonPrefs.setAppLaunchCount(commonPrefs.getAppLaunchCount() + 1)
        eventLiveData.setValue(UiEvent.Unlocked)
    }

    /**
     * Changes the passed event in place, so the caller's instance keeps these params, and then
     * tracks it.
     */
    fun fillAnalyticsParams(event: EventModel) {
        // "caltalia" when the spot has an analytics name, otherwise "firebase".
        val configSource = if (billingTools.getAnalyticsName(billingSpot) != null) "caltalia" else "firebase"
        val products = billing.getProducts(unlockType, null)
        event.apply {
            withParam("type", getUnlockTypeName())
            withParam("source", getSpotName())
            // Null when billing has published no state yet, because the value is read through a
            // nullable cast.
            withParam("is_not_logged", (billing.getStates().value as BillingState?)?.isNotLoggedIn())
            withParam("config_source", configSource)
            withParam("in_app", products.map(BillingProduct::productId))
            val segmentName = billingTools.getScreenName(billingSpot)
            if (segmentName != null) {
                withParam("segment", segmentName)
            }
        }
        analytics.track(event)
    }

    /**
     * observeForever has no lifecycle owner, so this removal is what stops states from reaching
     * purchaseListener after the ViewModel is gone.
     */
    override fun onCleared() {
        billingTools.onEntry(billingSpot)
        billing.removeListener(billingCallback)
        billing.getStates().removeObserver(purchaseListener)
    }

    /**
     * For example, UNLOCK_CONTENT_V2 gives unlock_content_v2.
     */
    fun getUnlockTypeName() = unlockType.name.lowercase()

    fun getSpotName() = billingSpot.name.lowercase()

    /**
     * selectProduct defaults to 2, and buy resolves it to a position through
     * ActionStateMapper.ordinal.
     */
    data class ViewState(
        val productOne: BillingProduct? = null,
        val productTwo: BillingProduct? = null,
        val productThree: BillingProduct? = null,
        val selectProduct: Int = 2
    )

    sealed interface UiEvent {
        object Idle : UiEvent
        object NotLogged : UiEvent
        object Failure : UiEvent
        object Unlocked : UiEvent
        data class ShowCloseDialog(val resPositiveButton: Int) : UiEvent
    }
}

/**
 * The state with other products in the three options.
 */
fun BannerUnlockContentViewModel.ViewState.copy(
    firstProduct: BillingProduct? = productOne,
    secondProduct: BillingProduct? = productTwo,
    thirdProduct: BillingProduct? = productThree,
): BannerUnlockContentViewModel.ViewState =
    copy(productOne = firstProduct, productTwo = secondProduct, productThree = thirdProduct)
