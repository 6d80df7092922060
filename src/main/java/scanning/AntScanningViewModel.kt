package scanning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import achievements.Achievement
import antivirus.ScanEvent
import antivirus.ScanRunner
import antivirus.ScannedApplication
import app.achievements.StringProvider
import app.analytics.AnalyticsTracker
import com.hadilq.liveevent.LiveEvent
import fast.safe.guard.vpn.R
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The antivirus scan: first the installed user apps, then the files under the storage roots, both
 * through the cloud scan. The screen shows the item being scanned; at the end the run counts
 * towards the antivirus achievement and the screen opens the threats, or the eliminated screen
 * when nothing scored above 5.
 */
class AntScanningViewModel(
    private val scanner: ScanRunner,
    @JvmField val analytics: AnalyticsTracker,
    private val updateAchievement: StringProvider,
) : ViewModel() {

    data class ViewState(val scanningItem: String = "", val isError: Boolean = false)

    sealed class Event {
        object OpenCleaning : Event()
        object NoThreats : Event()
        object StopAnimation : Event()
        object PlayAnimation : Event()
        data class AchievementUnlocked(val achievement: Achievement?) : Event()
    }

    private val state = MutableLiveData(ViewState())

    @JvmField
    val stateLiveData: LiveData<ViewState> = state

    private val events = LiveEvent<Event>()

    @JvmField
    val eventLiveData: LiveData<Event> = events

    init {
        startScan()
    }

    /** Relaunch after an error: the scan starts over. */
    fun onEnableClick() {
        startScan()
    }

    private fun startScan() {
        state.value = ViewState()
        events.value = Event.PlayAnimation
        scanner.startScan(SCAN_PROGRESS_INTERVAL_MS) { event -> onAppsScanEvent(event) }
    }

    private fun onAppsScanEvent(event: ScanEvent) {
        when (event) {
            is ScanEvent.Progress -> showItem(event.result)
            is ScanEvent.Failure -> onError(event.message)
            // The apps are done: the files follow.
            is ScanEvent.InstalledAppsResult -> viewModelScope.launch {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    scanner.runScan(SCAN_PROGRESS_INTERVAL_MS, { fileEvent -> onFilesScanEvent(fileEvent) }, continuation)
                }
            }
            else -> Unit
        }
    }

    private fun onFilesScanEvent(event: ScanEvent) {
        when (event) {
            is ScanEvent.Progress -> showItem(event.result)
            is ScanEvent.Failure -> onError(event.message)
            is ScanEvent.Result -> viewModelScope.launch { onScanFinished(event.results) }
            else -> Unit
        }
    }

    private fun showItem(item: ScannedApplication?) {
        if (item != null) {
            state.value = ViewState(scanningItem = item.apkPath.ifEmpty { item.packageName })
        }
    }

    private fun onError(message: String) {
        events.value = Event.StopAnimation
        state.value = ViewState(scanningItem = message, isError = true)
    }

    private suspend fun onScanFinished(results: List<ScannedApplication>) {
        events.value = Event.StopAnimation
        // One run of the scan counts once towards the antivirus achievement.
        val achievement = updateAchievement(R.string.antivirus)
        if (achievement != null) {
            events.value = Event.AchievementUnlocked(achievement)
        }
        events.value = if (results.any { it.score > THREAT_SCORE }) Event.OpenCleaning else Event.NoThreats
    }

    companion object {
        /** Scores above this count as threats, as on the threats screen. */
        const val THREAT_SCORE = 5

        /** Progress is shown at most this often. */
        const val SCAN_PROGRESS_INTERVAL_MS = 300L
    }
}
