/*
 * Drives the cards-bullets purchase banner: it holds the three offered products and the selected
 * card, starts purchases, and reports outcomes to the screen through actionLiveData as
 * BannerAction values. Construction connects billing, registers a billing-state observer and a
 * purchase-result listener, and tracks the screen being shown; onCleared undoes both
 * registrations. Purchased or restored billing states become PurchaseSuccess or Restore actions,
 * while every purchase response goes through the callback to analytics. The UI pushes product and
 * selection changes in through setState, and buy reads the selection from state.
 */
package app.banner.cards

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import billing.BillingProduct
import billing.BillingService
import billing.BillingState
import billing.PurchaseState
import billing.purchaseState
import com.ixlaro.billing.Response
import app.settings.PreferenceStore
import app.banner2.PurchaseUtils
import remoteconfig.RemoteConfigSettings

class BannerCardsBulletsViewModel(
    private val billing: BillingService,
    private val analytics: AnalyticsTracker,
    @JvmField val remoteConfig: RemoteConfigSettings,
    private val valueParamSource: String,
    private val commonPrefs: PreferenceStore
) : ViewModel() {

    /**
     * Read directly by buy; replaced whole through setState, which also publishes it.
     */
    @JvmField
    var state: ViewState = ViewState()
    @JvmField
    val stateLiveData: LiveData<ViewState> = MutableLiveData<ViewState>().apply { value = state }

    @JvmField
    val actionLiveData = MutableLiveData<BannerAction>()

    /**
     * Other purchase states are ignored, so failures reach the UI only through the checks in buy.
     */
    private val purchaseStateListener = Observer<BillingState> {
        when (it.purchaseState) {
            is PurchaseState.Purchased -> actionLiveData.value = BannerAction.PurchaseSuccess
            is PurchaseState.Restored -> actionLiveData.value = BannerAction.Restore
            else -> {
            }
        }
    }

    /**
     * Receives each purchase response with an optional step name and forwards both to analytics,
     * tagged with this banner's type and source.
     */
    private val purchaseCallback = { resp: Response, step: String? ->
        PurchaseUtils.logPurchaseResultEvent(
            analytics,
            resp,
            step,
            valueParamSource,
            "cards_bullets"
        )
    }

    init {
        billing.connect()
        // observeForever has no lifecycle owner, so this observer stays registered until onCleared
        // removes it.
        billing.getStates().observeForever(purchaseStateListener)
        billing.addListener(purchaseCallback)

        analytics.track(
            AnalyticsEvents.purchaseScreenShown.apply {
                withParam("type", "cards_bullets")
                withParam("source", valueParamSource)
                // If billing has published no state yet, this parameter is null.
                withParam("is_not_logged", billing.getStates().value?.isNotLoggedIn())
            }
        )
    }

    /**
     * @param isPremium if [true] use [ViewState.skuPremium]
     * otherwise use a product selected on the UI
     */
    fun buy(activity: Activity, isPremium: Boolean) {
        // The premium flag overrides the selection; otherwise the card picks the product, e.g.
        // CARD_TOP gives skuLeft, and CARD_MIDDLE gives skuPremium, the same product as isPremium.
        val sku = if (isPremium) {
            state.skuPremium
        } else when (state.selectSku) {
            SkuCard.CARD_TOP -> state.skuLeft
            SkuCard.CARD_MIDDLE -> state.skuPremium
            SkuCard.CARD_BOTTOM -> state.skuRight
        }

        // A missing product triggers a reconnect and an error action, and a local Response with
        // code 99 is built so the log call below still has a response.
        val response = if (sku == null) {
            billing.connect()
            actionLiveData.value = BannerAction.ShowError

            Response(99, "product=null when click buy")
        } else {
            val response = billing.purchase(activity, sku, null)
            // Not-logged responses ask for login and other errors show an error; success is left
            // to purchaseStateListener.
            if (response.isNotLogged()) {
                actionLiveData.value = BannerAction.ShowLogin
            } else if (response.isOtherError()) {
                actionLiveData.value = BannerAction.ShowError
            }
            response
        }

        // Runs for both branches, so a null sku is logged together with the code 99 response.
        PurchaseUtils.logPurchaseEvent(analytics, sku, response, valueParamSource, "cards_bullets")
    }

    fun dismiss() {
        val sourcePrev = valueParamSource
        analytics.track(
            AnalyticsEvents.purchaseScreenClosed.apply {
                withParam("type", "cards_bullets")
                withParam("source", sourcePrev)
            }
        )

        // Each dismissal counts as one more app launch in the shared preferences.
        commonPrefs.setAppLaunchCount(commonPrefs.getAppLaunchCount() + 1)

        actionLiveData.value = BannerAction.Dismiss
    }

    override fun onCleared() {
        // Both registrations made in init are undone here; without this the forever-observer and
        // the listener would outlive the view model.
        billing.getStates().removeObserver(purchaseStateListener)
        billing.removeListener(purchaseCallback)
    }

    /**
     * postValue lets callers run off the main thread; the field changes at once, but observers get
     * the value later, and several posts made before delivery collapse to the last one.
     */
    fun setState(state: ViewState) {
        this.state = state
        (stateLiveData as MutableLiveData).postValue(this.state)
    }

    /**
     * Returns the product id at [index] configured for the cards-bullets banner, or null if there is none.
     */
    fun getProductId(index: Int): String? {
        // Null when remote config has no banners or no ids for this style; an index past the end
        // of the list also gives null.
        val productIds = remoteConfig.getBanners()?.getProductIds(RemoteConfigSettings.BannerStyle.CARDS_BULLETS)
        return productIds?.getOrNull(index)
    }

    sealed interface BannerAction {
        /**
         * The purchase could not be started.
         */
        object ShowError : BannerAction

        object Dismiss : BannerAction
        object Restore : BannerAction
        object ShowLogin : BannerAction

        object PurchaseSuccess : BannerAction
    }

    data class ViewState(
        val skuPremium: BillingProduct? = null,

        val skuLeft: BillingProduct? = null,
        val skuRight: BillingProduct? = null,

        /** Defines which product was chosen by the user.
         * By default [SkuCard.CARD_MIDDLE] */
        val selectSku: SkuCard = SkuCard.CARD_MIDDLE
    ) {
        /** The selected card as the cards screen numbers it: 1 top (start), 2 middle (trial), 3 bottom (lifetime). */
        val selectedProduct: Int get() = selectSku.ordinal + 1
        /**
         * Aliases for the screen: the top card's product is the start one, the middle the trial,
         * the bottom the lifetime.
         */
        val startProduct: BillingProduct? get() = skuLeft
        val trialProduct: BillingProduct? get() = skuPremium
        val lifetimeProduct: BillingProduct? get() = skuRight

        fun periodCount(count: Int): String = formatCount(count)

        /**
         * For example, mask 7 with selectedIndex 3 keeps all three products and selects
         * SkuCard.values()[2]; a selectedIndex of 0 or above the number of cards throws.
         */
        companion object {
            /**
             * The copy the card listeners call: each bit set in mask keeps the old value (1
             * skuPremium, 2 skuLeft, 4 skuRight, 8 the selection); the selection is the card
             * numbered from 1 (1 top, 2 middle, 3 bottom).
             */
            @JvmStatic
            fun `copy$default`(
                state: ViewState,
                skuPremium: BillingProduct?,
                skuLeft: BillingProduct?,
                skuRight: BillingProduct?,
                selectedIndex: Int,
                mask: Int,
            ): ViewState = ViewState(
                if (mask and 1 != 0) state.skuPremium else skuPremium,
                if (mask and 2 != 0) state.skuLeft else skuLeft,
                if (mask and 4 != 0) state.skuRight else skuRight,
                if (mask and 8 != 0) state.selectSku else SkuCard.values()[selectedIndex - 1],
            )
        }

        /**
         * A count of 1 gives an empty prefix, so the unit is read alone, while 3 gives "3 " to sit
         * before the unit.
         */
        fun formatCount(count: Int): String {
            return if (count == 1) "" else "$count "
        }
    }
}

/**
 * The state with the card numbered from 1 selected (1 top, 2 middle, 3 bottom).
 */
fun BannerCardsBulletsViewModel.ViewState.copy(selectedIndex: Int): BannerCardsBulletsViewModel.ViewState =
    copy(selectSku = SkuCard.values()[selectedIndex - 1])
