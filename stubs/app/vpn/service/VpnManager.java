// Stands in for the OpenVPN core's status hub (de.blinkt.openvpn.core.VpnStatus): the tunnel
// service reports its states here and every registered callback hears them.
package app.vpn.service;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnManager {

    public interface Callback {
        void onStateChanged(String state, String logmessage, VpnLevel level);

        void onConnectedVpnChanged(String uuid);
    }

    private static final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();

    private VpnManager() {
    }

    public static void register(Callback callback) {
        callbacks.addIfAbsent(callback);
    }

    public static void unregister(Callback callback) {
        callbacks.remove(callback);
    }

    public static void updateState(String state, String logmessage, VpnLevel level) {
        for (Callback callback : callbacks) {
            callback.onStateChanged(state, logmessage, level);
        }
    }

    public static void setConnectedVpn(String uuid) {
        for (Callback callback : callbacks) {
            callback.onConnectedVpnChanged(uuid);
        }
    }
}
