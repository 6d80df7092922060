// Stands in for the VPN servers that the bundled .ovpn profiles name: a TCP listener on loopback
// that accepts each tunnel connection and holds it open until the client or close() ends it. The
// app is pointed at it with the system property vpn.server=<address()> (see VpnServiceBase).
package vpnserver;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnServerStandIn implements Closeable {
    private final ServerSocket server;
    private final CopyOnWriteArrayList<Socket> clients = new CopyOnWriteArrayList<>();

    // Port 0 takes any free port.
    public VpnServerStandIn(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "vpn-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public String address() {
        return server.getInetAddress().getHostAddress() + ":" + port();
    }

    // The tunnels open now.
    public int connectionCount() {
        return clients.size();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            final Socket client;
            try {
                client = server.accept();
            } catch (IOException e) {
                return;
            }
            clients.add(client);
            Thread holder = new Thread(() -> hold(client), "vpn-server-client");
            holder.setDaemon(true);
            holder.start();
        }
    }

    private void hold(Socket client) {
        try {
            InputStream in = client.getInputStream();
            while (in.read() != -1) {
                // the client's bytes are not used
            }
        } catch (IOException ignored) {
            // closed
        }
        clients.remove(client);
        try {
            client.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket client : clients) {
            client.close();
        }
        clients.clear();
    }

    // Runs the stand-in on the port given (default 1194, the port the profiles name) until killed.
    public static void main(String[] args) throws Exception {
        VpnServerStandIn server = new VpnServerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 1194);
        System.out.println("VPN server stand-in on " + server.address());
        Thread.currentThread().join();
    }
}
