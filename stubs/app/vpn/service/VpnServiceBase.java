// Stands in for the OpenVPN core service (de.blinkt.openvpn.core.OpenVPNService) that the app's VPN
// service extends. It reads the server's .ovpn profile from the assets, opens a TCP connection to
// its remote and reports through VpnManager the states OpenVPN reports: connecting, connected,
// unreachable (CONNECTRETRY before any server reply), not connected. No traffic is tunnelled.
// The system property "vpn.server.<config file name>", else "vpn.server", given as host or
// host:port, replaces the profile's remote.
package app.vpn.service;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import vpn.ConnectionController;
import vpn.TunnelService;
import vpninfo.VpnInfo;

/**
 * Always a plain TCP connection, while OpenVPN can also use UDP and defaults to it; the profile's
 * proto line is ignored, so a UDP-only server ends in CONNECTRETRY here.
 */
public abstract class VpnServiceBase extends TunnelService {
    public static final String PAUSE_VPN = "de.blinkt.openvpn.PAUSE_VPN";
    static final int CONNECT_TIMEOUT_MS = 3000;
    static final int DEFAULT_PORT = 1194;

    private Thread tunnel;
    private Socket socket;
    private VpnInfo current;
    private boolean waitingForNetwork;

    {
        controller = new ConnectionController() {
            @Override
            public void disconnect() {
                stopTunnel();
                VpnManager.updateState("NOPROCESS", "", VpnLevel.LEVEL_NOTCONNECTED);
            }

            @Override
            public void networkChange(boolean connected) {
                onNetworkChange(connected);
            }
        };
    }

    public abstract VpnInfo getVpnInfo();

    public abstract boolean reconnectOnRestart();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // Restarted by the system after being killed.
            if (!reconnectOnRestart()) {
                stopSelf();
            }
            return START_STICKY;
        }
        if (PAUSE_VPN.equals(intent.getAction())) {
            try {
                controller.disconnect();
            } catch (android.os.RemoteException e) {
                e.printStackTrace();
            }
            shutdown();
            return START_NOT_STICKY;
        }
        VpnInfo info = getVpnInfo();
        if (info == null) {
            VpnManager.updateState("NOPROCESS", "", VpnLevel.LEVEL_NOTCONNECTED);
            stopSelf();
            return START_NOT_STICKY;
        }
        startTunnel(info);
        return START_STICKY;
    }

    @Override
    public void onRevoke() {
        stopTunnel();
        VpnManager.updateState("NOPROCESS", "", VpnLevel.LEVEL_NOTCONNECTED);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        stopTunnel();
        super.onDestroy();
    }

    // Without a network the tunnel waits; it starts again when the network is back.
    private synchronized void onNetworkChange(boolean connected) {
        if (current == null) {
            return;
        }
        if (!connected && !waitingForNetwork) {
            stopTunnel();
            waitingForNetwork = true;
            VpnManager.updateState("NONETWORK", "", VpnLevel.LEVEL_NONETWORK);
        } else if (connected && waitingForNetwork) {
            startTunnel(current);
        }
    }

    private synchronized void startTunnel(final VpnInfo info) {
        stopTunnel();
        current = info;
        waitingForNetwork = false;
        VpnManager.setConnectedVpn(info.configFileName);
        final Socket s = new Socket();
        socket = s;
        tunnel = new Thread(() -> run(info, s), "OpenVPNProcessThread");
        tunnel.start();
    }

    private synchronized void stopTunnel() {
        waitingForNetwork = false;
        if (tunnel != null) {
            tunnel.interrupt();
            tunnel = null;
        }
        if (socket != null) {
            closeQuietly(socket);
            socket = null;
        }
    }

    private synchronized boolean isCurrent(Socket s) {
        return socket == s;
    }

    private void run(VpnInfo info, Socket s) {
        VpnManager.updateState("VPN_GENERATE_CONFIG", "", VpnLevel.LEVEL_START);
        InetSocketAddress remote;
        try {
            remote = readRemote(info.configFileName);
        } catch (IOException e) {
            if (isCurrent(s)) {
                VpnManager.updateState("NOPROCESS", String.valueOf(e), VpnLevel.UNKNOWN_LEVEL);
            }
            return;
        }
        VpnManager.updateState("CONNECTING", "", VpnLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        try {
            s.connect(remote, CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            if (isCurrent(s)) {
                // One attempt only: the thread ends after reporting CONNECTRETRY, whereas OpenVPN
                // by default keeps retrying the connection.
                VpnManager.updateState("CONNECTRETRY", String.valueOf(e), VpnLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            }
            return;
        }
        if (!isCurrent(s)) {
            return;
        }
        VpnManager.updateState("WAIT", "", VpnLevel.LEVEL_CONNECTING_SERVER_REPLIED);
        // CONNECTED follows the bare TCP connect, while OpenVPN reports it only after its TLS
        // handshake and setup with the server are done.
        VpnManager.updateState("CONNECTED", "SUCCESS", VpnLevel.LEVEL_CONNECTED);
        // Holds the connection until it is stopped here or closed by the server.
        try {
            InputStream in = s.getInputStream();
            while (in.read() != -1) {
                // the server's bytes are not used
            }
        } catch (IOException ignored) {
            // closed by stopTunnel or reset by the server
        }
        if (isCurrent(s)) {
            VpnManager.updateState("NOPROCESS", "connection closed by the server", VpnLevel.LEVEL_NOTCONNECTED);
        }
    }

    InetSocketAddress readRemote(String configFileName) throws IOException {
        String host = null;
        int port = DEFAULT_PORT;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(configFileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] words = line.trim().split("\\s+");
                // Only the first remote line counts; OpenVPN can try each remote of a profile in
                // turn.
                if (words[0].equals("remote") && words.length > 1 && host == null) {
                    host = words[1];
                    if (words.length > 2) {
                        port = Integer.parseInt(words[2]);
                    }
                } else if (words[0].equals("port") && words.length > 1) {
                    port = Integer.parseInt(words[1]);
                }
            }
        }
        String setting = System.getProperty("vpn.server." + configFileName, System.getProperty("vpn.server"));
        if (setting != null && !setting.isEmpty()) {
            int colon = setting.lastIndexOf(':');
            if (colon > 0) {
                host = setting.substring(0, colon);
                port = Integer.parseInt(setting.substring(colon + 1));
            } else {
                host = setting;
            }
        }
        if (host == null) {
            throw new IOException("no remote in " + configFileName);
        }
        return new InetSocketAddress(host, port);
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
