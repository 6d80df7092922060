package app.vpn.ui

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.VpnService
import app.vpn.buildNotification
import app.vpn.catalog.VpnServer
import app.vpn.model.ConnectionState
import app.vpn.model.StateResult
import com.ixlaro.vpn.openvpn.OpenVPNWrapperService
import notification.di.PendingIntentFactory
import vpninfo.VpnInfo

class VpnUiHelperImpl(
    private val deepLinkProvider: PendingIntentFactory
) : VpnUiHelper<VpnServer> {

    override fun buildServiceIntent(context: Context, action: String?): Intent =
        Intent(context, OpenVPNWrapperService::class.java).setAction(action)

    /**
     * Replaces the ongoing VPN notification with one for the new state; once disconnected there is
     * none.
     */
    override fun updateUi(context: Context, result: StateResult<VpnServer>) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (result.state is ConnectionState.DisconnectedState) manager.cancel(NOTIFICATION_ID)
        else manager.notify(NOTIFICATION_ID, buildNotification(context, result, deepLinkProvider))
    }

    /**
     * Without an activity to receive the result, the system dialog is started as a new task.
     */
    override fun requestVpnPermission(context: Context) {
        val intent = VpnService.prepare(context) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun buildVpnInfo(config: VpnServer): VpnInfo =
        VpnInfo(config.configFileName, config.userName, config.password)

    /**
     * The service started in the foreground shows the VPN notification at once.
     */
    override fun onServiceStart(service: Service, state: StateResult<VpnServer>) {
        service.startForeground(NOTIFICATION_ID, buildNotification(service, state, deepLinkProvider))
    }

    private companion object {
        const val NOTIFICATION_ID = 7
    }
}
