/*
 * Mirrors the connection manager's state stream into LiveData and times connects for analytics.
 * onConnectStarted stamps a start time; the next connected state that carries a server turns the
 * elapsed seconds into one enable-VPN event and clears the stamp. Connect requests and
 * achievements reach the screen through actions.
 */
package vpn

import achievements.Achievement
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import com.hadilq.liveevent.LiveEvent
import app.settings.PreferenceStore
import app.vpn.catalog.VpnServer
import app.vpn.model.ConnectionState
import app.vpn.model.StateResult
import app.vpn2.VpnConnectionManager
import fast.safe.guard.vpn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import servers.Supplier
import app.achievements.StringProvider
import java.util.concurrent.TimeUnit

class VpnViewModel(
    val vpnConnectionManager: VpnConnectionManager<VpnServer>,
    val configsUseCase: Supplier<List<VpnServer>>,
    private val analytics: AnalyticsTracker,
    private val screenAnalyticsName: String,
    private val commonPrefs: PreferenceStore,
    private val updateAchievementsUseCase: StringProvider
) : ViewModel() {

    data class ViewState(
        @JvmField val status: StateResult<VpnServer>
    )

    sealed class VpnViewAction {
        data class ConnectTo(val config: VpnServer) : VpnViewAction()
        data class AchievementAction(val achievement: Achievement?) : VpnViewAction()
    }

    /**
     * Zero means no connect is waiting to be timed; onConnectStarted sets it, and it is reset once
     * an event is tracked.
     */
    private var connectStartTime: Long = 0

    @JvmField
    val state = MutableLiveData(
        ViewState(vpnConnectionManager.getState())
    )

    @JvmField
    val actions = LiveEvent<VpnViewAction>()

    /**
     * Relies on state holding a value; it starts with the manager's current state.
     */
    fun getState() = state.value!!

    init {
        // Collecting on Main lets the loop assign state.value directly; the collection ends when
        // the view model scope is cancelled.
        viewModelScope.launch(Dispatchers.Main) {
            vpnConnectionManager.stateHolder.state.collect {
                state.value = ViewState(it)

                //Track Enable VPN events only when VPN is connected
                if (it.state is ConnectionState.ConnectedState) {
                    it.config?.let { config ->
                        if (connectStartTime != 0L) {
                            // Elapsed milliseconds are truncated to whole seconds, so 2,900 ms
                            // gives 2.
                            val connectionTime = TimeUnit.MILLISECONDS.toSeconds(
                                System.currentTimeMillis() - connectStartTime)

                            //Track Enable VPN event
                            val event = AnalyticsEvents.enableVpn
                            event.withParam("server_country", config.countryCode)
                            event.withParam("connection_time", connectionTime)
                            event.withParam("connection_screen", screenAnalyticsName)
                            analytics.track(event)

                            // Clearing the stamp keeps later connected emissions from tracking the
                            // same connect again.
                            connectStartTime = 0
                        }
                    }
                }
            }
        }
    }

    fun onConnectStarted() {
        connectStartTime = System.currentTimeMillis()

        // Counted at each connect attempt, before any state reports a connection.
        commonPrefs.setSuccessfulUseCount(commonPrefs.successfulUseCount + 1)

        //Check for achievements here
        viewModelScope.launch {
            val achievement = updateAchievementsUseCase.updateAchievement(R.string.vpn)

            // Only a non-null achievement becomes an action for the screen.
            achievement?.let {
                actions.postValue(VpnViewAction.AchievementAction(achievement))
            }
        }
    }
}
