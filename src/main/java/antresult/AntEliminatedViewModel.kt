package antresult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import antivirus.AntEliminatedManager.AntEliminatedEvent
import app.click.FeatureGateViewModel
import app.model2.ScanType
import app.settings.PreferenceStore
import billing.BillingService
import com.hadilq.liveevent.LiveEvent

/**
 * View model of the antivirus eliminated screen: its cross-sell cards open another feature, the
 * VPN one only once bought, else the VPN offer.
 */
class AntEliminatedViewModel(
    val billing: BillingService,
    val preferences: PreferenceStore,
) : ViewModel() {

    /** What the screen is asked to do; each event is handed on once. */
    val events: MutableLiveData<AntEliminatedEvent> = LiveEvent()

    /** Feature-gate answers (a finished purchase opens the VPN), handed on as [events]. */
    val eventLiveData = MutableLiveData<FeatureGateViewModel.FeatureGateEvent>()

    fun onFeatureGateEvent(event: FeatureGateViewModel.FeatureGateEvent?) {
        if (event is FeatureGateViewModel.FeatureGateEvent.GoToFeature) {
            events.value = AntEliminatedEvent.Back(event.feature)
        }
    }

    fun navigateFromAntivirusResult(feature: ScanType) {
        events.value = if (feature == ScanType.VPN && !billing.isPurchased()) {
            AntEliminatedEvent.Purchase
        } else {
            AntEliminatedEvent.Back(feature)
        }
    }

    fun openFeature(feature: ScanType) = navigateFromAntivirusResult(feature)
}
