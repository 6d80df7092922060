// Stands in for the IP-country lookup at http://ipwhois.app/ (`geo.GeoApi`, GET "json/"), which
// can't be had here: answers the requesting address's country code from a CIDR table it keeps as
// data, filled from -Dgeo.table=CIDR=CC[,CIDR=CC...] and by put(). An address the table does not
// hold gets "success":false and no country.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers a GET of /json/ with only the caller's address, "success" and either the country code of
 * the longest matching table prefix or a message, whereas the public ipwhois.app reply also
 * carries fields such as the country name, region, city and coordinates, which this stub leaves
 * out.
 */
public final class GeoServer {
    private final List<Entry> table = new ArrayList<>();
    private HttpServer server;

    public GeoServer() {
        String entries = System.getProperty("geo.table", "");
        for (String entry : entries.split(",")) {
            int eq = entry.indexOf('=');
            if (eq > 0) {
                put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
            }
        }
    }

    // Adds "a.b.c.d/n" (or an IPv6 prefix, or a bare address) mapped to a two-letter country code.
    public synchronized void put(String cidr, String countryCode) {
        int slash = cidr.indexOf('/');
        try {
            byte[] address = InetAddress.getByName(slash < 0 ? cidr : cidr.substring(0, slash)).getAddress();
            int bits = slash < 0 ? address.length * 8 : Integer.parseInt(cidr.substring(slash + 1));
            table.add(new Entry(address, bits, countryCode.toUpperCase(Locale.ROOT)));
        } catch (IOException e) {
            throw new IllegalArgumentException("bad CIDR: " + cidr, e);
        }
    }

    // The longest matching prefix wins; null when no entry holds the address.
    public synchronized String lookup(InetAddress address) {
        byte[] bytes = address.getAddress();
        Entry best = null;
        for (Entry entry : table) {
            if (entry.matches(bytes) && (best == null || entry.bits > best.bits)) {
                best = entry;
            }
        }
        return best == null ? null : best.countryCode;
    }

    // Starts on 127.0.0.1 with an ephemeral port; returns the base URL, ending in '/'.
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{}");
                return;
            }
            if (!"/json/".equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "{}");
                return;
            }
            InetAddress remote = exchange.getRemoteAddress().getAddress();
            JSONObject body = new JSONObject();
            body.put("ip", remote.getHostAddress());
            String country = lookup(remote);
            if (country != null) {
                body.put("success", true);
                body.put("country_code", country);
            } else {
                body.put("success", false);
                body.put("message", "no country for this address");
            }
            send(exchange, 200, body.toString());
        } catch (JSONException e) {
            send(exchange, 500, "{}");
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Entry {
        final byte[] prefix;
        final int bits;
        final String countryCode;

        Entry(byte[] prefix, int bits, String countryCode) {
            this.prefix = prefix;
            this.bits = bits;
            this.countryCode = countryCode;
        }

        boolean matches(byte[] address) {
            if (address.length != prefix.length) {
                return false;
            }
            for (int i = 0; i < bits; i++) {
                int mask = 0x80 >> (i % 8);
                if ((address[i / 8] & mask) != (prefix[i / 8] & mask)) {
                    return false;
                }
            }
            return true;
        }
    }
}
