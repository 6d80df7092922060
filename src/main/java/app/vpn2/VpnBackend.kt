package app.vpn2

import app.vpn.model.ConnectionState.DeactivatingState
import app.vpn.model.ConnectionState.DisconnectedState
import app.vpn.model.StateResult
import app.vpn.model.VpnConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Base implementation for a VPN backend.
 *
 * Keeps track of the current connection state and provides simple helpers
 * common to all backends.
 *
 * @param C VPN configuration type handled by the backend
 */
abstract class VpnBackend<C : VpnConfig> {
    @JvmField
    val state = MutableStateFlow(StateResult<C>(null, DisconnectedState))

    fun getState(): StateResult<C> = state.value

    fun setState(result: StateResult<C>) {
        state.value = result
    }

    /** Establishes a VPN connection with the given configuration. */
    abstract fun connect(config: C, forceWeakProtection: Boolean)

    /** Tears down the active VPN connection. */
    abstract suspend fun disconnect(forceWeakProtection: Boolean)

    /**
     * Reconnects to the current VPN using the configuration of the current state.
     * No-op if the current state holds no configuration.
     */
    suspend fun reconnect(forceWeakProtection: Boolean) {
        // The config is read before teardown, so state changes during disconnect do not change
        // which config is reconnected.
        val config = getState().config ?: return
        disconnect(forceWeakProtection)
        connect(config, forceWeakProtection)
    }

    /**
     * Waits up to three seconds for the backend to disconnect, then marks a state
     * that is still deactivating as disconnected.
     */
    suspend fun waitForDisconnect() {
        withTimeoutOrNull(timeMillis = 3000) {
            // Checks state every 200 ms, the first time only after 200 ms. The timeout cancels the
            // wait after 3000 ms (about 15 checks).
            delay(timeMillis = 200)
            while (getState().state !is DisconnectedState) {
                delay(timeMillis = 200)
            }
        }
        // After a timeout only a still-deactivating state is forced to disconnected. Any other
        // state left at that point is kept as is.
        if (getState().state is DeactivatingState) {
            state.value = getState().copy(state = DisconnectedState)
        }
    }
}
