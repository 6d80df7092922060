// Stands in for the OpenVPN core's management interface (de.blinkt.openvpn.core.OpenVPNManagement):
// what the service tells a running tunnel.
package vpn;

import android.os.RemoteException;

public interface ConnectionController {
    // Ends the tunnel.
    void disconnect() throws RemoteException;

    // The device lost (false) or regained (true) its network.
    void networkChange(boolean connected);
}
