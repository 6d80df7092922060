package app.vpn.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Runs the system's VPN permission dialog given by VpnService.prepare; the result is true when the
 * user allowed the VPN. The input is not used.
 */
class PermissionContract(
    private val permissionIntent: Intent
) : ActivityResultContract<Int, Boolean>() {

    override fun createIntent(context: Context, input: Int): Intent = permissionIntent

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
