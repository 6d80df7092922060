/*
 * Backs the VPN purchase screen. It connects billing and watches its states to fill the three plan
 * products whose ids remote config lists. State and one-shot events are exposed as LiveData. The
 * buy method picks the product for the selected plan, and each attempt and each purchase result is
 * sent to analytics. Listeners registered in init are removed only in onCleared.
 */
package app.mirivio

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.banner2.PurchaseUtils
import billing.BillingProduct
import billing.BillingService
import billing.BillingState
import com.ixlaro.billing.Response
import remoteconfig.RemoteConfigSettings

class BannerViewModelVpn(
    private val billing: BillingService,
    private val remoteConfig: RemoteConfigSettings,
    private val analytics: AnalyticsTracker,
    private val valueParamSource: String,
) : ViewModel() {
    /**
     * Defaults to plan 2, the popular one, until the user picks another.
     */
    data class ViewState(
        val selected: Int = 2,
        val skuVpnTop: BillingProduct? = null,
        val skuVpnPopular: BillingProduct? = null,
        val skuVpnLifeTime: BillingProduct? = null,
    )

    sealed interface ViewEvent {
        object EventLoading : ViewEvent
        object EventIdle : ViewEvent
        object EventError : ViewEvent
        object EventReady : ViewEvent
    }

    /**
     * Declared before init because init registers it, and property initializers and init blocks
     * run in declaration order.
     */
    private val billingListener = billingListener()
    /**
     * Each purchase result reported by billing is logged with this screen's source and the "vpn"
     * type.
     */
    private val responseCallback: (Response, String?) -> Unit =
        { response: Response, s: String? ->
            PurchaseUtils.logPurchaseResultEvent(
                analytics,
                response,
                s,
                valueParamSource,
                "vpn",
            )
        }

    var viewState = ViewState()
        private set
    private val _viewState = MutableLiveData<ViewState>(viewState)
    val viewStateLiveData: LiveData<ViewState>
        get() = _viewState

    private val _events = MutableLiveData<ViewEvent>()
    val events: LiveData<ViewEvent>
        get() = _events
    val eventLiveData: MutableLiveData<ViewEvent>
        get() = _events

    /**
     * The billing states LiveData may deliver its current value as soon as it is observed, which
     * calls setViewState. viewState, _viewState and _events must therefore already be initialized
     * above this block.
     */
    init {
        billing.connect()
        billing.states.observeForever(billingListener)
        billing.addListener(responseCallback)

        // analytics
        val analyticsEvent = AnalyticsEvents.purchaseScreenShown
        analyticsEvent.withParam("type", "vpn")
        analyticsEvent.withParam("source", valueParamSource)
        val billingState = billing.states.value
        // This parameter is null when billing has not published a state yet.
        analyticsEvent.withParam("is_not_logged", billingState?.isNotLoggedIn)

        analytics.track(analyticsEvent)
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the billing service keeps
     * this view model alive.
     */
    override fun onCleared() {
        billing.removeListener(responseCallback)
        billing.states.removeObserver(billingListener)
    }

    private fun billingListener() = Observer<BillingState> { billingState ->
        // A verified purchase closes the screen; the three plans take the products that
        // banners_v2 lists under vpn.
        if (billingState.hasPurchases()) {
            // postValue is used because it may be called off the main thread; it queues the event
            // for the main thread.
            eventLiveData.postValue(ViewEvent.EventLoading)
        }
        setViewState(
            viewState.copy(
                skuVpnTop = billingState.findProduct(getMiriVio(0)),
                skuVpnPopular = billingState.findProduct(getMiriVio(1)),
                skuVpnLifeTime = billingState.findProduct(getMiriVio(2)),
            ),
        )
    }

    /**
     * Returns null when there are no banners, no vpn list, or fewer entries than index + 1. The
     * matching product then comes from findProduct(null).
     */
    fun getMiriVio(index: Int): String? {
        val banners = remoteConfig.banners
        return banners?.vpn?.getOrNull(index)
    }

    /**
     * Buys the product of the selected plan (1 top, 2 popular, 3 lifetime). A missing product
     * reconnects billing and reports EventError; a store that needs a sign-in reports EventIdle.
     */
    fun buy(activity: Activity) {
        // Any selection other than 1 or 2, such as 0 or 3, buys the lifetime product.
        val product = when (viewState.selected) {
            1 -> viewState.skuVpnTop
            2 -> viewState.skuVpnPopular
            else -> viewState.skuVpnLifeTime
        }
        val response = if (product == null) {
            billing.connect()
            _events.value = ViewEvent.EventError
            // A local response with code 99 stands in for the missing purchase result so the
            // attempt is still logged below.
            Response(99, "product=null when click buy")
        } else {
            billing.purchase(activity, product, null).also {
                if (it.isNotLogged()) {
                    _events.value = ViewEvent.EventIdle
                } else if (it.isOtherError()) {
                    _events.value = ViewEvent.EventError
                }
            }
        }
        // Runs on every path, so the logged product may be null.
        PurchaseUtils.logPurchaseEvent(analytics, product, response, valueParamSource, "vpn")
    }

    /**
     * The user closed the offer: logged, then EventReady tells the screen to go back.
     */
    fun close() {
        analytics.track(
            AnalyticsEvents.purchaseScreenClosed
                .withParam("type", "vpn")
                .withParam("source", valueParamSource)
        )
        _events.value = ViewEvent.EventReady
    }

    /**
     * Keeps three copies in sync: the viewState property, the Java-facing state field and the
     * LiveData. Setting value requires the main thread.
     */
    fun setViewState(state: ViewState) {
        this.viewState = state
        this.state = state
        _viewState.value = state
    }

    // The names the click handlers read this screen by.
    @JvmField
    var state: ViewState = viewState

    /**
     * Another entry point to setViewState, as is updateState below.
     */
    fun setState(newState: ViewState) = setViewState(newState)

    /**
     * The state's copy with defaults for the Java click listeners: each set bit of [mask] keeps
     * the state's own value (1 the selection, 2, 4, 8 the top, popular and lifetime products).
     */
    object State {
        // For example, with mask 1 and selected 3 the state's own selection is kept and the three
        // given products are used. With mask 14 the new selection is used and all three products
        // come from the state.
        @JvmStatic
        fun copyWithDefaults(
            state: ViewState,
            selected: Int,
            skuVpnTop: BillingProduct?,
            skuVpnPopular: BillingProduct?,
            skuVpnLifeTime: BillingProduct?,
            mask: Int,
        ): ViewState = ViewState(
            if (mask and 1 != 0) state.selected else selected,
            if (mask and 2 != 0) state.skuVpnTop else skuVpnTop,
            if (mask and 4 != 0) state.skuVpnPopular else skuVpnPopular,
            if (mask and 8 != 0) state.skuVpnLifeTime else skuVpnLifeTime,
        )
    }

    fun updateState(newState: ViewState) = setViewState(newState)

}

/**
 * The state with the plan numbered from 1 selected (1 top, 2 popular, 3 lifetime).
 */
fun BannerViewModelVpn.ViewState.copy(page: Int): BannerViewModelVpn.ViewState = copy(selected = page)
