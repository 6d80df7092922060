package app.vpn2

import android.content.Context
import android.content.IntentFilter
import android.net.VpnService
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.core.content.ContextCompat
import app.vpn.model.ConnectionState.ConnectedState
import app.vpn.model.ConnectionState.ConnectingState
import app.vpn.model.ConnectionState.DisconnectedState
import app.vpn.model.ConnectionState.FailedState
import app.vpn.model.StateResult
import app.vpn.model.VpnConfig
import app.vpn.ui.DisconnectReceiver
import app.vpn.ui.PermissionContract
import app.vpn.ui.VpnUiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vpn.analytics.AnalyticsEvent
import vpn.analytics.VpnAnalyticsImpl
import vpn.service.VpnStateController

class VpnConnectionManager<C : VpnConfig>(
    private val appContext: Context,
    private val vpnUiHelper: VpnUiHelper<C>,
    val stateHolder: VpnStateController<C>,
    private val storage: VpnStorage<C>,
    private val scope: CoroutineScope,
    private val vpnAnalytics: VpnAnalyticsImpl
) : VpnController {
    private var initialized = false
    // Pending connect job, cancelled before a new connect or a disconnect
    private var job: Job? = null

    init {
        val result = storage.load()
        // Only the stored config is restored. The connection state stays as the holder has it, so
        // a stored connected state is not treated as live.
        stateHolder.state.value = stateHolder.getState().copy(config = result?.config)

        // Register receiver for disconnect actions
        appContext.registerReceiver(
            DisconnectReceiver {
                if (it?.action == "DISCONNECT_VPN_ACTION") {
                    disconnect(true)
                }
            },
            IntentFilter("DISCONNECT_VPN_ACTION"),
            Context.RECEIVER_NOT_EXPORTED
        )

        // Observe VPN state changes: persist them, update UI and track them
        scope.launch {
            stateHolder.state.collect { result ->
                if (initialized) {
                    storage.save(result)
                    vpnUiHelper.updateUi(appContext, result)
                    vpnAnalytics.trackEvent(AnalyticsEvent.VpnStateChanged(result))
                    (result.state as? FailedState)?.let {
                        // A multi-user permission failure triggers a disconnect without forcing
                        // weak protection.
                        if (it.reason == FailedState.Reason.MULTI_USER_PERMISSION) {
                            disconnect(false)
                        }
                    }
                }
            }
        }
        initialized = true
    }

    /**
     * Connects if the VPN permission is already granted, otherwise requests it first.
     */
    fun connectWithPermissionCheck(context: Context, config: C, forceWeakProtection: Boolean) {
        val permissionIntent = VpnService.prepare(context)
        if (permissionIntent != null) {
            if (context is ActivityResultRegistryOwner) {
                // Launch the remaining part of the pipeline after VPN permission is granted
                context.activityResultRegistry.register(
                    "VPNPermission",
                    PermissionContract(permissionIntent),
                    PermissionResult(this, config, forceWeakProtection, context)
                ).launch(1)
            } else {
                // Without a result registry, permission is only requested here and no connection
                // is started.
                vpnUiHelper.requestVpnPermission(context)
            }
        } else {
            connectWithPermission(config, forceWeakProtection)
        }
    }

    /**
     * Connects to the specified VPN. Some permissions might be required to proceed.
     */
    fun connectWithPermission(config: C, forceWeakProtection: Boolean) {
        // Prevent redundant connections
        if (getState().config != config || getState().state !is ConnectedState) {
            gracefulCancelJob()
            job = scope.launch {
                stateHolder.setState(StateResult(config, ConnectingState(forceWeakProtection)))
                stateHolder.startVpnService(null)
                job = null
            }
        }
    }

    /**
     * Disconnects from the current VPN.
     */
    fun disconnect(forceWeakProtection: Boolean) {
        if (getState().state !is DisconnectedState) {
            scope.launch {
                // Cancels a pending connect before teardown so it cannot set a connecting state
                // afterwards.
                gracefulCancelJob()
                stateHolder.disconnect(forceWeakProtection)
            }
        }
    }

    /**
     * Reconnects to the last VPN configuration, if available.
     *
     * @param context Context used for reconnection.
     * @return True if reconnection is initiated, false otherwise.
     */
    fun reconnectLastConfig(context: Context): Boolean {
        val lastResult = storage.load()
        // Needs a current disconnected state plus a stored connected result with a config. Returns
        // true even while permission is still pending.
        return if (
            getState().state is DisconnectedState &&
            lastResult != null &&
            lastResult.state is ConnectedState &&
            lastResult.config != null
        ) {
            connectWithPermissionCheck(context, lastResult.config, false)
            true
        } else {
            false
        }
    }

    fun gracefulCancelJob() {
        job?.cancel()
        job = null
    }

    override fun getState(): StateResult<C> = stateHolder.getState()
}
