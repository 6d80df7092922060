package app.vpn2

import app.vpn.model.StateResult
import app.vpn.model.VpnConfig

/**
 * Keeps the last VPN state across launches; load gives null when nothing was saved.
 */
interface VpnStorage<C : VpnConfig> {
    fun save(state: StateResult<C>?)

    fun load(): StateResult<C>?
}
