package vpnoffer

import achievements.presentation.ObserverDispatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import billing.BillingProduct
import billing.BillingService

/**
 * The VPN offer: one product, and whether the user has bought. Billing states reach it through
 * ObserverDispatcher (19), which sends no event; the purchase shows only in the state.
 */
class VpnOfferViewModel(
    val billing: BillingService,
    val productId: String?,
) : ViewModel() {

    var state = ViewState()
        private set
    val viewState = MutableLiveData(state)

    private val billingObserver = ObserverDispatcher(this, 19)

    init {
        billing.connect()
        billing.states.observeForever(billingObserver)
    }

    fun updateState(newState: ViewState) {
        state = newState
        viewState.value = newState
    }

    override fun onCleared() {
        billing.states.removeObserver(billingObserver)
    }

    data class ViewState(
        val isPurchased: Boolean = false,
        val product: BillingProduct? = null,
    )
}
