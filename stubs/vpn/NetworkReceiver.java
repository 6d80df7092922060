// Stands in for the OpenVPN core's device state receiver (de.blinkt.openvpn.core.DeviceStateReceiver):
// it tells the tunnel controller when the device loses or regains its network.
package vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkReceiver extends BroadcastReceiver {
    public final ConnectionController controller;
    public TunnelService service;

    public NetworkReceiver(ConnectionController controller) {
        this.controller = controller;
    }

    public void attach(TunnelService service) {
        this.service = service;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        if (controller == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        controller.networkChange(network != null && network.isConnected());
    }
}
