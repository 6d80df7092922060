/*
 * Restarts the VPN: a connecting or connected session is reconnected through the state holder,
 * otherwise the current config, if any, is connected after a permission check.
 */
package app.vpn2

import android.content.Context
import app.vpn.model.VpnConfig

class ReconnectAction(
    private val manager: VpnConnectionManager<VpnConfig>,
    private val forceWeakProtection: Boolean,
    private val context: Context
) {
    suspend fun run() {
        // Cancels any pending connect job before the state is read.
        manager.gracefulCancelJob()
        val stateResult = manager.getState()
        if (stateResult.state.isConnectingOrConnected()) {
            manager.stateHolder.reconnect(forceWeakProtection)
        } else {
            // Without a config, nothing happens.
            stateResult.config?.let {
                manager.connectWithPermissionCheck(context, it, forceWeakProtection)
            }
        }
    }
}
