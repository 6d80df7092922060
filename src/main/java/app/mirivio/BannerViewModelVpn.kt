package app.mirivio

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

/**
 * Holds the VPN purchase screen state. It registers with billing when created and unregisters in
 * onCleared.
 */
class BannerViewModelVpn(
    private val billing: BillingService,
    private val remoteConfig: RemoteConfigSettings,
    private val analytics: AnalyticsTracker,
    private val valueParamSource: String,
) : ViewModel() {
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
     * Kept as one instance so onCleared can remove the same observer that init added.
     */
    private val billingListener = billingListener()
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

    /**
     * Mirrors the LiveData value so it can be read synchronously. Change it only through
     * setViewState so both stay equal.
     */
    var viewState = ViewState()
        private set
    private val _viewState = MutableLiveData<ViewState>(viewState)
    val viewStateLiveData: LiveData<ViewState>
        get() = _viewState

    private val _events = MutableLiveData<ViewEvent>()
    val events: LiveData<ViewEvent>
        get() = _events

    init {
        billing.connect()
        // observeForever has no lifecycle owner, so it stays active until onCleared removes it.
        billing.states.observeForever(billingListener)
        billing.addListener(responseCallback)

        // analytics
        val analyticsEvent = AnalyticsEvents.purchaseScreenShown
        analyticsEvent.withParam("type", "vpn")
        analyticsEvent.withParam("source", valueParamSource)
        val billingState = billing.states.value
        // Null when billing has no state yet.
        analyticsEvent.withParam("is_not_logged", billingState?.isNotLoggedIn)

        analytics.track(analyticsEvent)
    }

    override fun onCleared() {
        billing.removeListener(responseCallback)
        billing.states.removeObserver(billingListener)
    }

    private fun billingListener() = Observer<BillingState> { billingState ->
    }

    fun getMiriVio(index: Int): String? {
        val banners = remoteConfig.banners
        // Null when banners, the vpn list or this index is missing.
        return banners?.vpn?.getOrNull(index)
    }

    fun setViewState(state: ViewState) {
        this.viewState = state
        // LiveData value assignment must run on the main thread.
        _viewState.value = state
    }
}
