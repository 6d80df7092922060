/*
 * Backs a paywall screen that offers three billing products as cards. It holds the chosen products
 * and the selected card in ViewState and pushes each change to viewStateLive. Construction
 * connects billing, subscribes to its state LiveData and to purchase results, and logs that the
 * screen was shown; onCleared removes both subscriptions. purchase picks a product from the state,
 * starts the billing flow and posts one-shot UiEvents on eventLive for failures. markCardsSeen
 * logs the close and posts CardsSeenEvent.
 */
package banner.cardsreviews

import achievements.presentation.ObserverDispatcher
import android.app.Activity
import t.c0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.banner2.PurchaseUtils
import app.settings.PreferenceStore
import billing.BillingProduct
import billing.BillingService
import billing.BillingState
import com.ixlaro.billing.Response
import com.ixlaro.remoteconfig.Banners
import mapping.ActionStateMapper
import remoteconfig.RemoteConfigSettings

/**
 * valueParamSource is sent as the source parameter of the shown, closed, purchase and
 * purchase-result analytics events logged here.
 */
class BannerCardsReviewsViewModel(
    private val billing: BillingService,
    private val analytics: AnalyticsTracker,
    @JvmField val remoteConfig: RemoteConfigSettings,
    private val valueParamSource: String,
    private val commonPrefs: PreferenceStore,
) : ViewModel() {
    /**
     * The products stay null until a copy sets them, and selectSku is stored raw and read through
     * ActionStateMapper.ordinal.
     */
    data class ViewState(
        val skuPremium: BillingProduct? = null,
        val skuLeft: BillingProduct? = null,
        val skuRight: BillingProduct? = null,
        val selectSku: Int = 2,
    ) {
        /** The selected card numbered from 1: start (left), trial (middle), lifetime (right). */
        val selectedProduct: Int get() = ActionStateMapper.ordinal(selectSku) + 1
        /**
         * The card roles map onto the stored fields in the same left, middle, right order that
         * purchase uses for ordinals 0, 1 and 2.
         */
        val startProduct: BillingProduct? get() = skuLeft
        val trialProduct: BillingProduct? get() = skuPremium
        val lifetimeProduct: BillingProduct? get() = skuRight

        fun periodCount(count: Int): String = formatCount(count)

        companion object {
            /**
             * The copy the card listeners call: each bit set in mask keeps the old value (1
             * skuPremium, 2 skuLeft, 4 skuRight, 8 the selection numbered from 1).
             */
            @JvmStatic
            fun `copy$default`(
                state: ViewState,
                skuPremium: BillingProduct?,
                skuLeft: BillingProduct?,
                skuRight: BillingProduct?,
                selectSku: Int,
                mask: Int,
            ): ViewState = ViewState(
                if (mask and 1 != 0) state.skuPremium else skuPremium,
                if (mask and 2 != 0) state.skuLeft else skuLeft,
                if (mask and 4 != 0) state.skuRight else skuRight,
                if (mask and 8 != 0) state.selectSku else selectSku,
            )
        }

        /**
         * A count of 1 gives an empty string and 3 gives "3 ", with the trailing space included so
         * a word can be appended directly.
         */
        fun formatCount(count: Int): String =
            if (count == 1) "" else "$count "

        override fun toString(): String =
            "ViewState(skuPremium=$skuPremium, skuLeft=$skuLeft, skuRight=$skuRight, selectSku=${c0_2.q(selectSku)})"

        /**
         * Null products count as 0, and the selection is mixed in through its ordinal; with all
         * products null and ordinal 1, this gives ((0*31+0)*31+0)*31+1 = 1.
         */
        override fun hashCode(): Int {
            var result = skuPremium?.hashCode() ?: 0
            result = result * 31 + (skuLeft?.hashCode() ?: 0)
            result = result * 31 + (skuRight?.hashCode() ?: 0)
            return result * 31 + ActionStateMapper.ordinal(selectSku)
        }
    }

    sealed interface UiEvent {
        object DismissEvent : UiEvent
        object NotLoggedEvent : UiEvent
        object ErrorEvent : UiEvent
        object CardsSeenEvent : UiEvent
        object PurchaseSuccessEvent : UiEvent
        /** Back was pressed while the premium flag is on; the event observer decides. */
        object BackPressed : UiEvent
    }

    // Observes billing state changes
    private val subscriptionListener = ObserverDispatcher(this, 11)
    /**
     * The lambda is kept in a field so that the same instance can be removed in onCleared.
     */
    private val purchaseCallback = { result: Response, sku: String? ->
        PurchaseUtils.logPurchaseResultEvent(analytics, result, sku, valueParamSource, "cards_reviews")
    }
    /**
     * The setter uses LiveData.value, so it must run on the main thread. The property initializer
     * assigns the field directly and does not run the setter.
     */
    var viewState: ViewState = ViewState()
        set(value) {
            field = value
            viewStateLive.value = value
        }
    @JvmField
    val viewStateLive = MutableLiveData<ViewState>().apply { postValue(viewState) }
    @JvmField
    val eventLive = MutableLiveData<UiEvent?>()


    /**
     * Returns null when the banners, the id list for CARDS_REVIEWS, or the given index is missing;
     * for example, index 3 on a three-id list gives null.
     */
    fun getProductId(index: Int): String? {
        val rcBanners: Banners? = remoteConfig.banners
        val productIds: List<String>? = rcBanners?.getProductIds(RemoteConfigSettings.BannerStyle.CARDS_REVIEWS)
        return productIds?.getOrNull(index)
    }

    // The names the paywall dispatcher reads this screen by.
    val events: MutableLiveData<UiEvent?>
        get() = eventLive
    val state: ViewState
        get() = viewState

    fun updateState(newState: ViewState) {
        viewState = newState
    }

    fun productId(index: Int): String? = getProductId(index)

    fun setState(newState: ViewState) = updateState(newState)

    /**
     * The events under the names the paywall dispatcher reads them by.
     */
    object Event {
        val PurchaseSuccessful: UiEvent
            get() = UiEvent.PurchaseSuccessEvent
    }

    /**
     * The order matters: connect first, then observe states with observeForever, which needs the
     * matching removeObserver in onCleared.
     */
    init {
        billing.connect()
        billing.states.observeForever(subscriptionListener)
        billing.addListener(purchaseCallback)
        val event = AnalyticsEvents.purchaseScreenShown
        event.withParam("type", "cards_reviews")
        event.withParam("source", valueParamSource)
        // This is null when billing has not yet published a state.
        event.withParam("is_not_logged", (billing.states.value as BillingState?)?.isNotLoggedIn())
        analytics.track(event)
    }

    fun purchase(activity: Activity, isMonthly: Boolean) {
        // isMonthly forces the middle product, whatever card is selected.
        val product = if (isMonthly) {
            viewState.skuPremium
        } else {
            // An ordinal of 0 picks skuLeft and 2 picks skuRight; any value outside 0 to 2 throws.
            when (ActionStateMapper.ordinal(viewState.selectSku)) {
                0 -> viewState.skuLeft
                1 -> viewState.skuPremium
                2 -> viewState.skuRight
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // With no product loaded, billing reconnects, the screen gets ErrorEvent, and a synthetic
        // response with code 99 is built so the attempt is still logged.
        val result = if (product == null) {
            billing.connect()
            eventLive.postValue(UiEvent.ErrorEvent)
            Response(99, "product=null when click buy")
        } else {
            // A not-logged result and any other error each post their own event; a successful
            // result posts nothing here.
            billing.purchase(activity, product, null)
                .also {
                    if (it.isNotLogged()) {
                        eventLive.postValue(UiEvent.NotLoggedEvent)
                    } else if (it.isOtherError()) {
                        eventLive.postValue(UiEvent.ErrorEvent)
                    }
                }
        }
        // This runs on both branches, so every click is logged, including those where the product
        // is null.
        PurchaseUtils.logPurchaseEvent(analytics, product, result, valueParamSource, "cards_reviews")
    }

    /** The remote config under the name the back press reads it by. */
    @JvmField
    val config: RemoteConfigSettings = remoteConfig

    /** Back press without the premium flag: the screen closes as seen. */
    fun onCloseAction() {
        markCardsSeen()
    }

    fun markCardsSeen() {
        val event = AnalyticsEvents.purchaseScreenClosed
        event.withParam("type", "cards_reviews")
        event.withParam("source", valueParamSource)
        analytics.track(event)
        // Each close raises the stored app launch count by one.
        commonPrefs.setAppLaunchCount(commonPrefs.appLaunchCount + 1)
        eventLive.postValue(UiEvent.CardsSeenEvent)
    }

    /**
     * Undoes both registrations from init; without this, observeForever would keep this ViewModel
     * reachable from billing.
     */
    override fun onCleared() {
        billing.states.removeObserver(subscriptionListener)
        billing.removeListener(purchaseCallback)
    }
}

/**
 * The state with other products: the trial one in the middle, the start one left, the lifetime
 * one right.
 */
fun BannerCardsReviewsViewModel.ViewState.copy(
    trialProduct: BillingProduct? = skuPremium,
    startProduct: BillingProduct? = skuLeft,
    lifetimeProduct: BillingProduct? = skuRight,
): BannerCardsReviewsViewModel.ViewState = copy(skuPremium = trialProduct, skuLeft = startProduct, skuRight = lifetimeProduct)

/**
 * The state with the card numbered from 1 selected (1 start, 2 trial, 3 lifetime).
 */
fun BannerCardsReviewsViewModel.ViewState.copy(selectedIndex: Int): BannerCardsReviewsViewModel.ViewState =
    copy(selectSku = selectedIndex)
