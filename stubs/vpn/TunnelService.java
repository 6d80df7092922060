// Stands in for the OpenVPN core service (de.blinkt.openvpn.core.OpenVPNService) as the core's own
// callbacks reach it: its tunnel controller, its network receiver and shutdown. VpnServiceBase
// extends it.
package vpn;

import android.net.VpnService;

public abstract class TunnelService extends VpnService {
    // Read by the core's callbacks only to load the class.
    public static int state;

    public ConnectionController controller;
    public NetworkReceiver networkReceiver;

    public synchronized void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            ReceiverTracker.untrack(networkReceiver);
            networkReceiver = null;
        }
    }

    // Leaves the foreground and stops the service.
    public void shutdown() {
        unregisterNetworkReceiver();
        stopForeground(true);
        stopSelf();
    }
}
