package app.vpn2

import app.vpn.model.StateResult
import app.vpn.model.VpnConfig

/**
 * Gives the current VPN state with the server it concerns.
 */
interface VpnController {
    fun getState(): StateResult<out VpnConfig>
}
