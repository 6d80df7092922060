/*
 * Backs a three-card paywall: it watches the billing service's state, picks up to three products
 * in the order remote config gives for this layout, and publishes them as a ViewState through
 * LiveData, while outcomes go out as ViewAction values on actionLiveData. The constructor connects
 * billing, registers the purchase listener and starts observing states, and onCleared removes
 * both, since the observer keeps delivering until removed. A buy click starts the purchase for the
 * chosen card and logs it, and the listener logs each purchase result with the retry flag that
 * click stored.
 */
package app.banner.onboarding

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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
import remoteconfig.RemoteConfigSettings

class BannerCards3ViewModel(
    val billing: BillingService,
    private val analytics: AnalyticsTracker,
    @JvmField val remoteConfig: RemoteConfigSettings,
    private val commonPrefs: PreferenceStore,
    private val billingTools: PaywallEvents,
    private val billingSpot: BillingService.EntryPoint
) : ViewModel() {

    val cardsType = BillingService.PaywallLayout.CARDS3

    /**
     * Set by onBuyClick and read by purchaseListener, so each purchase result is logged with the
     * flag of the latest click.
     */
    private var retry: Boolean = false

    data class ViewState(
        val oneProduct: BillingProduct? = null,
        val twoProduct: BillingProduct? = null,
        val threeProduct: BillingProduct? = null,
        val selectSku: CardsSku = CardsSku.TWO
    ) {
        /**
         * Text put before a quantity: 1 gives an empty string and any other value gives the number
         * and a space, so 3 gives "3 ".
         */
        fun quantityPrefix(price: Int) = when (price) {
            1 -> ""
            else -> "$price "
        }
    }

    private val stateObserver = Observer<BillingState> {
        // A verified purchase closes the screen as bought.
        if (it.hasPurchases()) {
            actionLiveData.postValue(ViewAction.Idle)
        }
        // Products are read again on every billing state, so a late product load refreshes the
        // cards; with no products the previous view state stays.
        val products = billing.getProducts(cardsType, billingSpot)
        if (products.isNotEmpty()) {
            val settings = remoteConfig.banners
            // Ids missing from this list, or every id when the banner settings are null, get index
            // -1 from indexOf and sort ahead of listed ones; with an empty list the stable sort
            // keeps the service's order.
            val periodsOrder = settings?.getProductIds(RemoteConfigSettings.BannerStyle.CARDS3).orEmpty()

            fun selectProductsOrdered(entryPoint: BillingService.EntryPoint): List<BillingProduct> {
                // Keeps products with a base offer, orders them by remote-config position, takes
                // the first three and reverses them: with order [a, b, c] and products c, a, b the
                // result is c, b, a, so oneProduct is c and threeProduct is a.
                return products
                    .filter { it.baseOffer != null }
                    .sortedBy { periodsOrder.indexOf(it.productId) }
                    .take(POPUP_PRODUCTS_COUNT)
                    .reversed()
            }

            val selectedEntries = selectProductsOrdered(billingSpot)
            // A fresh ViewState resets selectSku to its default TWO each time products arrive.
            setViewState(
                ViewState(
                    oneProduct = selectedEntries.getOrNull(0),
                    twoProduct = selectedEntries.getOrNull(1),
                    threeProduct = selectedEntries.getOrNull(2),
                )
            )
        }
    }

    /**
     * Called by the billing service with each purchase result; it tells billingTools whether this
     * is the pre-onboarding entry point and logs the result with source, layout name and retry
     * flag.
     */
    private val purchaseListener: (com.ixlaro.billing.Response, String?) -> Unit =
        { result, sku ->
            billingTools.onResult(
                billingSpot == BillingService.EntryPoint.PRE_ONBOARDING
            )
            PurchaseUtils.logPurchaseResultEventWithFlag(
                analytics,
                result,
                sku,
                getSourceName(),
                getCardsTypeName(),
                retry
            )
        }

    var viewState = ViewState()
        private set

    private val viewStateLiveData = MutableLiveData<ViewState>()
    @JvmField
    val actionLiveData = MutableLiveData<ViewAction>()

    /**
     * Property initializers above have already run, which the observer relies on: observeForever
     * delivers a current state at once, so setViewState can run during construction.
     */
    init {
        // setValue applies immediately and must run on the main thread, so the ViewModel has to be
        // created there.
        viewStateLiveData.value = viewState
        billing.connect()
        billing.addListener(purchaseListener)
        addCommonParams(AnalyticsEvents.purchaseScreenShown)
        billingTools.onEntry(billingSpot)

        billing.getStates().observeForever(stateObserver)
    }

    sealed interface ViewAction {
        object Idle : ViewAction
        object NotLogged : ViewAction
        object Failure : ViewAction
        object Purchased : ViewAction
        object Cancelled : ViewAction
    }

    fun getViewStateLiveData(): LiveData<ViewState> {
        return viewStateLiveData
    }

    fun getActionLiveData(): LiveData<ViewAction> {
        return actionLiveData
    }

    /**
     * Keeps viewState and state equal before publishing; postValue works from any thread but
     * reaches observers later.
     */
    fun setViewState(state: ViewState) {
        viewState = state
        this.state = state
        viewStateLiveData.postValue(state)
    }

    /**
     * A retry always buys twoProduct and ignores the selection; otherwise the selected card's
     * product is bought.
     */
    fun onBuyClick(activity: Activity, retrying: Boolean) {
        val currentProduct = when {
            retrying -> viewState.twoProduct
            else -> {
                when (viewState.selectSku) {
                    CardsSku.ONE -> viewState.oneProduct
                    CardsSku.TWO -> viewState.twoProduct
                    CardsSku.THREE -> viewState.threeProduct
                }
            }
        }
        val result = when (currentProduct) {
            // No product yet: reconnect billing, report Failure and log a locally built response
            // with code 99 and a message instead of a billing result.
            null -> {
                billing.connect()
                actionLiveData.value = ViewAction.Failure
                com.ixlaro.billing.Response(
                    99,
                    "product=null when click buy"
                )
            }
            else -> {
                val purchaseResult = billing.purchase(activity, currentProduct, billingSpot)
                // Any other purchase result sends no action from here.
                when {
                    purchaseResult.isNotLogged() -> actionLiveData.value = ViewAction.NotLogged
                    purchaseResult.isOtherError() -> actionLiveData.value = ViewAction.Failure
                }
                purchaseResult
            }
        }

        // Stored after the purchase call, for purchaseListener to log with the result.
        retry = retrying

        PurchaseUtils.logPurchaseEventWithFlag(
            analytics,
            currentProduct,
            result,
            getSourceName(),
            getCardsTypeName(),
            retry
        )
    }

    /**
     * Logs the close with type and source, counts it as one more app launch in preferences, then
     * posts Purchased.
     */
    fun trackDismissal() {
        analytics.track(AnalyticsEvents.purchaseScreenClosed
            .withParam("type", getCardsTypeName())
            .withParam("source", getSourceName())
        )

        commonPrefs.setAppLaunchCount(commonPrefs.getAppLaunchCount() + 1)

        actionLiveData.value = ViewAction.Purchased
    }

    fun getCardsTypeName(): String
        = cardsType.name.lowercase()

    fun getSourceName(): String
        = billingSpot.name.lowercase()

    /**
     * config_source is "caltalia" when billingTools has an analytics name for this entry point,
     * else "firebase"; in_app lists the ids of the layout's products with no entry-point filter;
     * is_not_logged is null while billing has no state yet.
     */
    fun addCommonParams(event: EventModel) {
        val prefix = if (billingTools.getAnalyticsName(billingSpot) != null) "caltalia" else "firebase"
        val inApp = billing.getProducts(cardsType, null).map { it.productId }

        analytics.track(
            event
                .withParam("type", getCardsTypeName())
                .withParam("source", getSourceName())
                .withParam("is_not_logged", billing.getStates().value?.isNotLoggedIn())
                .withParam("config_source", prefix)
                .withParam("in_app", inApp)
                .apply {
                    // The segment parameter is added only when a screen name exists for this entry
                    // point.
                    billingTools.getScreenName(billingSpot)?.let {
                        withParam("segment", it)
                    }
                }
        )
    }

    /**
     * Without removing stateObserver, the billing states LiveData would keep this ViewModel and
     * keep calling it after it is cleared.
     */
    override fun onCleared() {
        billingTools.onDismiss(billingSpot)
        billing.removeListener(purchaseListener)
        billing.getStates().removeObserver(stateObserver)
    }

    companion object {
        /**
         * Upper bound on cards shown; selectProductsOrdered takes at most this many.
         */
        private const val POPUP_PRODUCTS_COUNT = 3
    }

    // The names the click handlers read this screen by.
    @JvmField
    var state: ViewState = viewState

    /**
     * setState and changeState both go through setViewState, so viewState, state and the LiveData
     * stay in step.
     */
    fun setState(newState: ViewState) = setViewState(newState)

    /**
     * The state's copy with defaults for the Java click listeners: each set bit of [mask] keeps
     * the state's own value (1, 2, 4 the products, 8 the selection); selectSku numbers the cards
     * from 1 (1 ONE, 2 TWO, 3 THREE).
     */
    object State {
        // Example: mask 7 with selectSku 3 keeps all three products and selects index 2 of
        // CardsSku.values(); with bit 8 clear, a selectSku below 1 or past the entry count throws.
        @JvmStatic
        fun copyWithDefaults(
            state: ViewState,
            oneProduct: BillingProduct?,
            twoProduct: BillingProduct?,
            threeProduct: BillingProduct?,
            selectSku: Int,
            mask: Int,
        ): ViewState = ViewState(
            if (mask and 1 != 0) state.oneProduct else oneProduct,
            if (mask and 2 != 0) state.twoProduct else twoProduct,
            if (mask and 4 != 0) state.threeProduct else threeProduct,
            if (mask and 8 != 0) state.selectSku else CardsSku.values()[selectSku - 1],
        )
    }

    fun changeState(newState: ViewState) = setViewState(newState)

}

/**
 * The state with the card numbered from 1 selected (1 ONE, 2 TWO, 3 THREE), under both names the
 * click handlers pass it by.
 */
fun BannerCards3ViewModel.ViewState.copy(
    selectSku: Int = this.selectSku.ordinal + 1,
    selectedCard: Int = selectSku,
): BannerCards3ViewModel.ViewState = copy(selectSku = CardsSku.values()[selectedCard - 1])
