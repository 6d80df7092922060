package vpn.analytics

import app.vpn.model.StateResult

/**
 * What the VPN layer reports to analytics and to the screens that follow the connection.
 */
sealed class AnalyticsEvent {
    // The answer to the system's VPN permission request.
    data class PermissionChanged(val granted: Boolean) : AnalyticsEvent()

    // Every new state of the connection, with the server it concerns.
    data class VpnStateChanged(val status: StateResult<*>) : AnalyticsEvent()
}
