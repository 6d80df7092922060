/*
 * Counts apps scoring above 5 in the scanner's installed list (viral) and cached list (privacy)
 * once, at construction, and publishes both counts and their sum through stateLiveData. The
 * default state is posted first, then the counted copy; vulnerabilityThreats keeps its default.
 */
package app.antivirus.threats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import antivirus.AppListProvider
import app.model2.EmptyEvent
import app.model2.Event

class AntThreatsViewModel(
    virusScannerResults: AppListProvider
) : ViewModel() {

    var state = ViewState()
    @JvmField
    val stateLiveData = MutableLiveData<ViewState>()

    init {
        stateLiveData.postValue(state)
        // The test is strictly greater than 5, so an app scoring exactly 5 is not counted.
        val viralThreatsCount =
            virusScannerResults.getInstalledApps().filter { it.score > 5 }.count()
        val privacyThreatsCount =
            virusScannerResults.getCachedApps().filter { it.score > 5 }.count()
        // vulnerabilityThreats keeps its current value
        state = state.copy(
            statusUpdated = EmptyEvent(),
            privacyThreats = Event(privacyThreatsCount),
            viralThreats = Event(viralThreatsCount),
            totalThreats = Event(viralThreatsCount + privacyThreatsCount)
        )
        // If both posts are still pending when the main thread runs, observers receive only this
        // counted state.
        stateLiveData.postValue(state)
    }

    data class ViewState(
        val statusUpdated: EmptyEvent? = null,
        val vulnerabilityThreats: Event<Int> = Event(0),
        val privacyThreats: Event<Int> = Event(0),
        val viralThreats: Event<Int> = Event(0),
        val totalThreats: Event<Int> = Event(0)
    )
}
