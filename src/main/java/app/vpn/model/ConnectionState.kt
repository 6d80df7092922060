package app.vpn.model

/**
 * The states of the VPN tunnel as the backend reports them. flag on the connecting and
 * deactivating states is the forceWeakProtection the connect or disconnect was asked with.
 */
sealed class ConnectionState {
    fun isConnectingOrConnected(): Boolean =
        this is ConnectingState || this is ActivatingState || this is ConnectedState

    object DisconnectedState : ConnectionState()

    // No network to connect over; the tunnel waits for one.
    object WaitingState : ConnectionState()

    // The tunnel is being brought up again after a drop.
    object ActivatingState : ConnectionState()

    data class ConnectingState(@JvmField val flag: Boolean) : ConnectionState()

    data class DeactivatingState(@JvmField val flag: Boolean) : ConnectionState()

    // connectedAt is the wall-clock time of the connection in milliseconds.
    data class ConnectedState(@JvmField val connectedAt: Long) : ConnectionState()

    data class FailedState(@JvmField val reason: Reason) : ConnectionState() {
        enum class Reason {
            PEER_AUTH_FAILED,
            UNREACHABLE_INTERNAL,
            AUTH_FAILED_INTERNAL,
            GENERIC_ERROR,
            MULTI_USER_PERMISSION
        }
    }
}
