package vpnconnect

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.vpn.catalog.VpnServer
import app.vpn.model.ConnectionState
import app.vpn2.VpnConnectionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import vpn.VpnViewModel
import vpn.connectToDefault

// The count of the last connect asked for, waiting until that connect starts; the next ask replaces it.
private var pendingCount: Job? = null

/**
 * Connects to the server an action names; the connect is timed and counted for achievements once
 * it starts (a refused VPN prompt starts none), and its ad follows (forceWeakProtection true).
 */
fun handleVpnAction(
    viewModel: VpnViewModel,
    action: VpnViewModel.VpnViewAction,
    vpnConnectionManager: VpnConnectionManager<VpnServer>,
    context: Context,
) {
    if (action is VpnViewModel.VpnViewAction.ConnectTo) {
        pendingCount?.cancel()
        pendingCount = viewModel.viewModelScope.launch {
            vpnConnectionManager.stateHolder.state.first { it.state is ConnectionState.ConnectingState && it.config == action.config }
            viewModel.onConnectStarted()
        }
        vpnConnectionManager.connectWithPermissionCheck(context, action.config, true)
    }
}

/**
 * The connect button: disconnects a live or starting connection; otherwise connects to the last
 * server, or to the default one when none was chosen yet.
 */
fun changeStatus(
    viewModel: VpnViewModel,
    vpnConnectionManager: VpnConnectionManager<VpnServer>,
    context: Context,
) {
    val status = vpnConnectionManager.getState()
    when (status.state) {
        is ConnectionState.DisconnectedState,
        is ConnectionState.FailedState -> {
            val config = status.config
            if (config == null) {
                viewModel.viewModelScope.launch { connectToDefault(viewModel) }
            } else {
                handleVpnAction(viewModel, VpnViewModel.VpnViewAction.ConnectTo(config), vpnConnectionManager, context)
            }
        }
        else -> vpnConnectionManager.disconnect(true)
    }
}
