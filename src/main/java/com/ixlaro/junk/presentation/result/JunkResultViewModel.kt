package com.ixlaro.junk.presentation.result

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.model2.ScanType
import app.settings.PreferenceStore
import app.ui.observers.FragmentStateObserver
import app.vpn.model.ConnectionState
import app.vpn.catalog.VpnServer
import app.vpn2.VpnConnectionManager
import billing.BillingService
import fast.safe.guard.vpn.R
import review.RateReviewManager

/** True while the tunnel is up. */
fun VpnConnectionManager<*>.isConnected(): Boolean = getState().state is ConnectionState.ConnectedState

/**
 * View model of the junk result screens (cleaned and recently cleaned): the VPN card's state from
 * billing and the VPN connection, the rate-review choice, and one-off navigation events.
 */
class JunkResultViewModel(
    val billing: BillingService,
    val rateReview: RateReviewManager,
    val preferences: PreferenceStore,
    val vpnManager: VpnConnectionManager<VpnServer>,
) : ViewModel() {

    sealed interface Event {
        open class NavigateTo(val destinationId: Int) : Event

        /** Opens a rate-review dialog through its navigation action. */
        class ShowRateDialog(val actionRes: Int) : NavigateTo(actionRes)

        data class OpenFeature(val feature: ScanType) : Event

        object OpenVpnOffer : Event

        object OpenAlvaNo : Event
    }

    data class ViewState(val isVpnConnected: Boolean, val isPremium: Boolean) {
        /** The VPN card is usable when the tunnel is up or the user is premium. */
        fun isVpnActive(): Boolean = isVpnConnected || isPremium

        /** The pro badge of a locked VPN card; null when it is usable. */
        fun getVpnIcon(context: Context): Drawable? =
            if (isVpnActive()) null else ResourcesCompat.getDrawable(context.resources, R.drawable.ic_frame_5, null)

        fun vpnIcon(context: Context): Drawable? = getVpnIcon(context)
    }

    /**
     * Events sent before the screen observes them are kept for the first observer; each event is
     * handed on once.
     */
    class Events : MutableLiveData<Event>() {
        private var pending = false

        override fun observe(owner: LifecycleOwner, observer: Observer<in Event>) {
            super.observe(owner) {
                if (pending) {
                    pending = false
                    observer.onChanged(it)
                }
            }
        }

        override fun setValue(value: Event?) {
            pending = true
            super.setValue(value)
        }

        fun send(event: Event) {
            value = event
        }

        fun k(event: Event) = send(event)
    }

    var viewState = ViewState(vpnManager.isConnected(), false)
    val state: LiveData<ViewState> = MutableLiveData(viewState)
    @JvmField val junkState: LiveData<ViewState> = state
    @JvmField val events = Events()

    /** The rate-review choice, coded as ActionStateMapper reads it. */
    @JvmField val actionState: LiveData<Int> = MutableLiveData(rateReview.state)

    private val billingObserver = FragmentStateObserver(this, 20)

    init {
        billing.getStates().observeForever(billingObserver)
    }

    override fun onCleared() {
        billing.getStates().removeObserver(billingObserver)
    }

    /**
     * After the VPN offer was dismissed, the limited VPN offer follows while no traffic was used;
     * posted, so the offer has gone before it opens.
     */
    fun onOfferDismissed(dismissed: Boolean) {
        if (dismissed && preferences.getVpnOfferStartTime() == 0L) {
            events.postValue(Event.OpenAlvaNo)
        }
    }

    fun setDismissed(dismissed: Boolean) = onOfferDismissed(dismissed)

    /** A locked VPN card opens the VPN offer; any other feature opens its screen. */
    fun openFeature(feature: ScanType) {
        if (feature == ScanType.VPN && !viewState.isVpnActive()) {
            events.send(Event.OpenVpnOffer)
        } else {
            events.send(Event.OpenFeature(feature))
        }
    }

    fun onScanTypeSelected(feature: ScanType) = openFeature(feature)

    fun navigateFromJunkResult(feature: ScanType) = openFeature(feature)
}
