// Stands in for the OpenVPN core's listener registry (de.blinkt.openvpn.core.VpnStatus) for the
// network receivers of running tunnels.
package vpn;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ReceiverTracker {
    private static final CopyOnWriteArrayList<NetworkReceiver> receivers = new CopyOnWriteArrayList<>();

    private ReceiverTracker() {
    }

    public static void track(NetworkReceiver receiver) {
        receivers.addIfAbsent(receiver);
    }

    public static void untrack(NetworkReceiver receiver) {
        receivers.remove(receiver);
    }
}
