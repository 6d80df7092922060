package app.vpn.ui

import android.app.Service
import android.content.Context
import android.content.Intent
import app.vpn.model.StateResult
import app.vpn.model.VpnConfig
import vpninfo.VpnInfo

/**
 * What the VPN layer needs from the app around the tunnel: the service intent, the ongoing
 * notification, the permission request and the tunnel settings of a configuration.
 */
interface VpnUiHelper<C : VpnConfig> {
    // The intent that starts the tunnel service; action null starts it, an action controls it.
    fun buildServiceIntent(context: Context, action: String?): Intent

    fun updateUi(context: Context, result: StateResult<C>)

    fun requestVpnPermission(context: Context)

    fun buildVpnInfo(config: C): VpnInfo

    fun onServiceStart(service: Service, state: StateResult<C>)
}
