package app.vpn.model

import android.content.Context

/**
 * The VPN state with the configuration it concerns; config is null before any server was chosen.
 */
data class StateResult<C : VpnConfig>(
    @JvmField val config: C?,
    @JvmField val state: ConnectionState
) {
    /**
     * The status line of the VPN notification, naming the server's country where one is known.
     */
    fun toString(context: Context, countryName: String): String {
        val status = title(state)
        return if (countryName.isEmpty()) status else "$status: $countryName"
    }

    companion object {
        /**
         * The state's name as the VPN screens show it.
         */
        @JvmStatic
        fun title(state: ConnectionState): String = when (state) {
            is ConnectionState.ConnectedState -> "Connected"
            is ConnectionState.ConnectingState,
            is ConnectionState.ActivatingState -> "Connecting"
            is ConnectionState.DeactivatingState -> "Disconnecting"
            is ConnectionState.WaitingState -> "Waiting for network"
            is ConnectionState.FailedState -> "Connection failed"
            is ConnectionState.DisconnectedState -> "Disconnected"
        }

        /**
         * copy with defaults for Java callers: bit 1 of mask keeps the config, bit 2 the state.
         */
        @JvmStatic
        fun <C : VpnConfig> copyWith(result: StateResult<C>, config: C?, state: ConnectionState?, mask: Int): StateResult<C> =
            StateResult(
                if (mask and 1 != 0) result.config else config,
                if (mask and 2 != 0 || state == null) result.state else state
            )
    }
}
