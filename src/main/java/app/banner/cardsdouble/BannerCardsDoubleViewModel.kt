/*
 * Runs the two-card paywall: it connects billing, fills the left and right cards with the products
 * whose ids remote config lists for the cards-double style, and starts the purchase for the chosen
 * card. The private viewState is the current state, and every change passes through setViewState,
 * which also posts it to viewStateLiveData, while one-shot outcomes go out on effects. The billing
 * observer and listener added in init are removed in onCleared, so the two must stay paired.
 */
package app.banner.cardsdouble

import android.app.Activity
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

class BannerCardsDoubleViewModel(
    private val billing: BillingService,
    private val analytics: AnalyticsTracker,
    private val remoteConfig: RemoteConfigSettings,
    private val valueParamSource: String,
    private val commonPrefs: PreferenceStore
) : ViewModel() {

    /**
     * Read synchronously by purchase and the listener; viewStateLiveData may lag behind it because
     * updates are posted.
     */
    private var viewState = ViewState()
    val viewStateLiveData = MutableLiveData<ViewState>()
    val effects = MutableLiveData<Effect>()

    /**
     * Runs on every billing state, so both cards are refilled from the latest products and Loading
     * is posted again whenever a state still has purchases.
     */
    private val purchaseListener = Observer<BillingState> { state ->
        // A verified purchase closes the screen; the two cards take the products that banners_v2
        // lists under double.
        if (state.hasPurchases()) {
            effects.postValue(Effect.Loading)
        }
        setViewState(
            viewState.copy(
                skuLeft = state.findProduct(getProductId(0)),
                skuRight = state.findProduct(getProductId(1)),
            )
        )
    }

    private val responseHandler: (Response, String) -> Unit = { response, screenName ->
        PurchaseUtils.logPurchaseResultEvent(analytics, response, screenName, valueParamSource, "cards_double")
    }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so without this removal billing would keep this
        // view model reachable through the listener.
        billing.states.removeObserver(purchaseListener)
        billing.removeListener(responseHandler)
    }

    init {
        // Set directly, not posted, so observers get the empty state at once; this needs
        // construction on the main thread.
        viewStateLiveData.value = viewState
        billing.connect()
        billing.states.observeForever(purchaseListener)
        billing.addListener(responseHandler)
        val data = AnalyticsEvents.purchaseScreenShown
            .withParam("type", "cards_double")
            .withParam("source", valueParamSource)
            .withParam("is_not_logged", billing.states.value?.isNotLoggedIn)
        analytics.track(data)
    }

    sealed interface Effect : Event {
        object Loading : Effect
        object Completed : Effect
        object Idle : Effect
        object LoginRequired : Effect
        object ShowError : Effect
        object ShowTrialDialog : Effect
    }

    /**
     * The effects under the names the paywall dispatcher reads them by.
     */
    interface Event {
        companion object {
            /**
             * Each alias returns the same singleton as the effect it names, so PurchaseSuccessful
             * equals Loading.
             */
            val PurchaseSuccessful: Effect get() = Effect.Loading
            val OpenPurchase: Effect get() = Effect.LoginRequired
            val PurchaseError: Effect get() = Effect.ShowError
            val ShowTrialDialog: Effect get() = Effect.ShowTrialDialog
            val PurchaseCancelled: Effect get() = Effect.Completed
        }
    }

    val events: MutableLiveData<Effect>
        get() = effects

    val state: ViewState
        get() = viewState

    fun updateState(newState: ViewState) = setViewState(newState)

    fun productId(idx: Int): String? = getProductId(idx)

    fun setState(newState: ViewState) = setViewState(newState)

    data class ViewState (
        val skuLeft: BillingProduct? = null,
        val skuRight: BillingProduct? = null,
        val selectSku: Int = 2
    )

    /**
     * The field changes at once but postValue delivers later, and if several states are posted
     * first, observers see only the last.
     */
    fun setViewState(newState: ViewState) {
        viewState = newState
        viewStateLiveData.postValue(viewState)
    }

    /**
     * Returns null if banners or its id list is missing or idx is past its end, so a one-id list
     * leaves the right card's id null.
     */
    fun getProductId(idx: Int): String? {
        remoteConfig.banners?.getProductIds(RemoteConfigSettings.BannerStyle.CARDS_DOUBLE)?.getOrNull(idx)?.let {
            return it
        }
        return null
    }

    /**
     * A left tap always buys skuLeft; a right tap follows selectSku, so 1 buys skuRight, the
     * default 2 buys skuLeft, and any other value throws.
     */
    fun purchase(activity: Activity, isLeft: Boolean) {
        val product = if (isLeft) {
            viewState.skuLeft
        } else when (viewState.selectSku) {
            1 -> viewState.skuRight
            2 -> viewState.skuLeft
            else -> throw NoWhenBranchMatchedException()
        }
        val result = if (product != null) {
            billing.purchase(activity, product, null)
                .also {
                    when {
                        it.isNotLogged() -> effects.value = Effect.LoginRequired
                        it.isOtherError() -> effects.value = Effect.ShowError
                    }
                }
        } else {
            // With no product loaded, billing reconnects and a response with code 99 is built so
            // the event below is still logged.
            billing.connect()
            effects.value = Effect.ShowError
            Response(99,"product=null when click buy")
        }
        PurchaseUtils.logPurchaseEvent(analytics, product, result, valueParamSource, "cards_double")
    }

    fun claimReward() {

        val data = AnalyticsEvents.purchaseScreenClosed
            .withParam("type", "cards_double")
            .withParam("source", valueParamSource)
        analytics.track(data)

        commonPrefs.run {
            // Each claimed reward raises the stored launch count by one.
            setAppLaunchCount(appLaunchCount+1)
        }
        effects.value = Effect.Completed
    }
}

/**
 * The state with other products: the monthly one on the left card, the yearly one on the right.
 */
fun BannerCardsDoubleViewModel.ViewState.copy(
    productMonthly: BillingProduct? = skuLeft,
    productYearly: BillingProduct? = skuRight,
): BannerCardsDoubleViewModel.ViewState = copy(skuLeft = productMonthly, skuRight = productYearly)

/**
 * The state with the card of the given code selected (1 right, 2 left).
 */
fun BannerCardsDoubleViewModel.ViewState.copy(selectedIndex: Int): BannerCardsDoubleViewModel.ViewState =
    copy(selectSku = selectedIndex)
