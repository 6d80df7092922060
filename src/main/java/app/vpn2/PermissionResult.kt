package app.vpn2

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import app.vpn.model.VpnConfig

/**
 * Continues a connect once the VPN permission dialog has answered; a refusal connects nothing.
 */
class PermissionResult<C : VpnConfig>(
    private val manager: VpnConnectionManager<C>,
    private val config: C,
    private val forceWeakProtection: Boolean,
    private val context: Context
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean?) {
        if (granted == true) {
            manager.connectWithPermission(config, forceWeakProtection)
        }
    }
}
