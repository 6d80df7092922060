// Stands in for the Trustlook cloud antivirus scan API (https://sla-intl.trustlook.com/) that
// app.scan.CloudScanClient calls, which can't be had here: "sdk/info/<sv>" (API version, extra
// fields, the threat descriptor's URL when the client's copy is out of date), "desc/<ver>.json"
// (the descriptor) and "v5/virus/scan", which judges each submitted item ("md5", "pn") against a
// list of known-bad MD5s and package names kept as data: filled from the file that
// -Dcloudscan.threats names (lines "<md5-or-package> <vid>") and by addThreat(). Known-bad items
// come back with their trimmed MD5 and verdict id; items it doesn't know are left out, so the
// client marks them unknown (score 1).
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CloudScanServer {
    // The verdicts the descriptor serves: vid, name, score (above 5 is a threat in the app),
    // English and Chinese description, English and Chinese category.
    private static final Object[][] VERDICTS = {
            {1, "Trojan", 9, "Steals data or money, or takes control of the device", "\u7a83\u53d6\u6570\u636e\u6216\u63a7\u5236\u8bbe\u5907", "Malware", "\u6076\u610f\u8f6f\u4ef6"},
            {2, "Spyware", 8, "Sends private data off the device", "\u4e0a\u4f20\u9690\u79c1\u6570\u636e", "Privacy", "\u9690\u79c1"},
            {3, "Riskware", 6, "Can be misused to harm the device", "\u53ef\u80fd\u88ab\u6ee5\u7528", "Risk", "\u98ce\u9669"},
            {4, "Adware", 4, "Shows unwanted ads", "\u663e\u793a\u5e7f\u544a", "Adware", "\u5e7f\u544a"},
    };
    private static final String API_VERSION = "5";
    private static final String DESC_VERSION = "1";

    private final Map<String, Integer> threats = new HashMap<>();
    private HttpServer server;
    private String baseUrl;

    public CloudScanServer() throws IOException {
        String file = System.getProperty("cloudscan.threats");
        if (file != null && !file.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2 && !parts[0].startsWith("#")) {
                    addThreat(parts[0], Integer.parseInt(parts[1]));
                }
            }
        }
    }

    // key: a file's MD5 (hex, any case) or an app's package name; vid: one of VERDICTS.
    public synchronized void addThreat(String key, int vid) {
        if (verdict(vid) == null) {
            throw new IllegalArgumentException("unknown vid: " + vid);
        }
        threats.put(key.toLowerCase(Locale.ROOT), vid);
    }

    // The verdict id for an item, the MD5 checked before the package name; null when neither is
    // known.
    public synchronized Integer judge(String md5, String packageName) {
        Integer vid = md5 == null ? null : threats.get(md5.toLowerCase(Locale.ROOT));
        if (vid == null && packageName != null) {
            vid = threats.get(packageName.toLowerCase(Locale.ROOT));
        }
        return vid;
    }

    // Starts on 127.0.0.1 with an ephemeral port; returns the base URL, ending in '/'.
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(method) && path.startsWith("/sdk/info/")) {
                send(exchange, 200, sdkInfo(exchange.getRequestURI()).toString());
            } else if ("GET".equals(method) && path.equals("/desc/" + DESC_VERSION + ".json")) {
                send(exchange, 200, descriptor().toString());
            } else if ("POST".equals(method) && path.equals("/v" + API_VERSION + "/virus/scan")) {
                send(exchange, 200, scan(new JSONObject(read(exchange.getRequestBody()))).toString());
            } else {
                send(exchange, 404, "{}");
            }
        } catch (JSONException e) {
            send(exchange, 400, "{}");
        }
    }

    // No local databases ("ldb", "bc") are served and no extra fields ("stat") are asked for; the
    // descriptor's URL is given only when the client's "desc" version differs from this one.
    private JSONObject sdkInfo(URI uri) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("api_version", API_VERSION);
        info.put("stat", new JSONArray());
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        String clientDesc = "0";
        for (String pair : query.split("&")) {
            if (pair.startsWith("desc=")) {
                clientDesc = pair.substring(5);
            }
        }
        if (!DESC_VERSION.equals(clientDesc)) {
            JSONObject desc = new JSONObject();
            desc.put("url", baseUrl + "desc/" + DESC_VERSION + ".json");
            desc.put("ver", DESC_VERSION);
            info.put("desc", desc);
        }
        return info;
    }

    private static JSONObject descriptor() throws JSONException {
        JSONObject entries = new JSONObject();
        for (Object[] row : VERDICTS) {
            JSONObject entry = new JSONObject();
            entry.put("name", row[1]);
            entry.put("score", row[2]);
            entry.put("desc", new JSONObject().put("en", row[3]).put("zh", row[4]));
            entry.put("cat", new JSONObject().put("en", row[5]).put("zh", row[6]));
            entries.put(String.valueOf(row[0]), entry);
        }
        JSONObject descriptor = new JSONObject();
        descriptor.put("ver", DESC_VERSION);
        descriptor.put("desc", entries);
        return descriptor;
    }

    // Each known-bad item is answered with its MD5 trimmed to characters 0-2, 15-16 and 29-31,
    // the form the client maps back to its full MD5.
    private JSONObject scan(JSONObject request) throws JSONException {
        JSONArray items = request.getJSONArray("pks");
        JSONArray answers = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String md5 = item.optString("md5", "");
            if (md5.length() != 32) {
                continue;
            }
            Integer vid = judge(md5, item.isNull("pn") ? null : item.getString("pn"));
            if (vid != null) {
                JSONObject answer = new JSONObject();
                answer.put("md5", md5.substring(0, 3) + md5.substring(15, 17) + md5.substring(29, 32));
                answer.put("vid", vid.intValue());
                answers.put(answer);
            }
        }
        return new JSONObject().put("pks", answers);
    }

    private static Object[] verdict(int vid) {
        for (Object[] row : VERDICTS) {
            if ((Integer) row[0] == vid) {
                return row;
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
