/*
 * Backs a RAM-boost screen: after a random delay it scans running apps and publishes the outcome
 * as a ViewState through stateLiveData, while one-shot outcomes go out as ScanEvent values on
 * eventLiveData. A boost clears the selected packages only when usage-stats access is granted,
 * animates progress from 0 to 100, updates the ram_boost achievement and posts Done. Access is
 * re-read on each check, so a scan and a later boost may take different branches.
 */
package app.ram.ignorelist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import com.hadilq.liveevent.LiveEvent
import app.achievements.StringProvider
import apps.AppInfo
import app.model2.Converter
import app.permission.setup.hasUsageStatsAccess
import app.settings.PreferenceStore
import achievements.Achievement
import fast.safe.guard.vpn.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ram.usecase.ActionUseCase as ActionUseCase
import ram.usecase.RunningAppsUseCase
import kotlin.random.Random

class RamScanViewModel(
    private val app: Application,
    private val getRunningApps: RunningAppsUseCase,
    private val clearApps: ActionUseCase,
    private val mapper: Converter<AppInfo, AppModel>,
    analytics: AnalyticsTracker,
    private val updateAchievementsUseCase: StringProvider,
    val commonPrefs: PreferenceStore
) : AndroidViewModel(app) {

    private var loadJob: Job? = null
    /**
     * Exposed as read-only LiveData but cast to MutableLiveData internally; setState keeps it
     * equal to the state property.
     */
    val stateLiveData: LiveData<ViewState> = MutableLiveData<ViewState>()
    var state: ViewState = ViewState.Idle
        private set
    /**
     * LiveEvent suits these one-shot signals, so a re-subscribing observer is not handed a stale
     * Done or Result again.
     */
    val eventLiveData = LiveEvent<ScanEvent>()

    init {
        (stateLiveData as MutableLiveData<ViewState>).value = state

        // The analytics parameter is "main" with usage-stats access and "light_version" without
        // it.
        val ramType = if (hasUsageStatsAccess(app.applicationContext)) "main" else "light_version"

        val enableRamBoost = AnalyticsEvents.enableRamBoost
        enableRamBoost.withParam("ram_type", ramType)
        analytics.track(enableRamBoost)

        // Random scanning delay of up to 4 seconds
        loadRunningApps(Random.nextLong(4000L))
    }

    private fun isMainVersion() = hasUsageStatsAccess(app.applicationContext)

    fun loadRunningApps(timeDelay: Long) {
        val job = loadJob
        // A call made while an earlier load is still delaying or scanning is dropped, not queued.
        if (job?.isActive == true) return

        loadJob = viewModelScope.launch {
            delay(timeDelay)
            // runCatching turns any thrown exception into the Error branch below, carrying its
            // localized message, which may be null.
            val result = runCatching { getRunningApps(isMainVersion()) }

            when {
                result.isFailure -> {
                    val error = result.exceptionOrNull()?.localizedMessage
                    setState(ViewState.Error(error))
                }
                // An empty list changes no state, so the screen keeps its previous ViewState and
                // reacts only to the Empty event.
                result.getOrThrow().isEmpty() -> {
                    viewModelScope.launch {
                        val res = updateAchievementsUseCase.updateAchievement(achievementId = R.string.ram_boost)
                        if (res != null) {
                            eventLiveData.value = ScanEvent.Result(scanResult = res)
                        }
                    }
                    eventLiveData.value = ScanEvent.Empty
                }
                else -> {
                    val data = result.getOrThrow()
                        .map { mapper.convert(it) }

                    setState(ViewState.Data(data))
                }
            }
        }
    }

    /**
     * Writes through to the LiveData with value, so it must be called on the main thread.
     */
    fun setState(newState: ViewState) {
        state = newState
        (stateLiveData as MutableLiveData<ViewState>).value = state
    }

    fun ramBoostJob(selectedApps: List<AppModel>) {
        viewModelScope.launch {
            if (isMainVersion()) {
                // Only package names are passed on to clearApps.
                val selectedAppsSet = selectedApps.map { it.packageName }
                clearApps(selectedAppsSet)
            }

            // The timeout is between 0 and 2999 ms, so the total boost animation is bounded by
            // about three seconds.
            val timeout = Random.nextLong(3000L)

            // Progress from 0 to 100 spread over the random timeout
            for (i in 0..100) {
                setState(ViewState.Boosting(i, selectedApps))
                // With timeout 2500 each of the 101 steps waits 25 ms, about 2.5 s in all; below
                // 100 ms the per-step delay is 0.
                delay(timeout / 100)
            }

            // Without usage-stats access the achievement is not updated and only Done is posted.
            if (!isMainVersion()) {
                eventLiveData.value = ScanEvent.Done
                return@launch
            }

            val res = updateAchievementsUseCase.updateAchievement(achievementId = R.string.ram_boost, progress = 1)

            // Result is posted before Done, so an observer sees the achievement first.
            if (res != null) {
                eventLiveData.value = ScanEvent.Result(scanResult = res)
            }

            eventLiveData.value = ScanEvent.Done
        }
    }

    sealed class ViewState {
        object Idle : ViewState()
        data class Error(val errorMsg: String?) : ViewState()
        data class Data(val data: List<AppModel>) : ViewState()
        data class Boosting(val progress: Int, val selectedApps: List<AppModel>) : ViewState()
    }

    /**
     * States of the earlier scan screen (fan animation, then the app list, then the boost with its
     * percent), drawn by ObserverDispatcher kind 27.
     */
    sealed class ScanState {
        object Loading : ScanState()
        data class Result(val apps: List<AppModel>) : ScanState()
        data class Boosting(val percent: Int, val apps: List<AppModel>) : ScanState()
        object Done : ScanState()
    }

    sealed class ScanEvent {
        object Done : ScanEvent()
        class Result(val scanResult: Achievement) : ScanEvent()
        object Empty : ScanEvent()
    }
}
