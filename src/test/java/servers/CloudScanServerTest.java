package servers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The cloud-scan replacement judges each submitted item against its known-bad list: a bad MD5 or
 * package comes back with a verdict scored above 5 in the descriptor, a clean item not at all.
 */
public class CloudScanServerTest {
    private static final String BAD_MD5 = "0123456789abcdef0123456789abcdef";
    private static final String CLEAN_MD5 = "fedcba9876543210fedcba9876543210";
    private static final String OTHER_MD5 = "00000000000000001111111111111111";

    @Test
    public void answersKnownBadItemsOnly() throws Exception {
        CloudScanServer server = new CloudScanServer();
        server.addThreat(BAD_MD5.toUpperCase(), 1);
        server.addThreat("com.bad.app", 2);
        String base = server.start();
        try {
            JSONObject info = new JSONObject(get(base + "sdk/info/5.0.5.20210901?ldb=0&bc=0&desc=0"));
            assertEquals(0, info.getJSONArray("stat").length());
            JSONObject desc = new JSONObject(get(info.getJSONObject("desc").getString("url"))).getJSONObject("desc");

            JSONArray pks = new JSONArray()
                    .put(new JSONObject().put("md5", BAD_MD5).put("size", 10))
                    .put(new JSONObject().put("md5", CLEAN_MD5).put("size", 10).put("pn", "com.good.app"))
                    .put(new JSONObject().put("md5", OTHER_MD5).put("size", 10).put("pn", "com.bad.app"));
            String url = base + "v" + info.getString("api_version") + "/virus/scan";
            JSONArray answers = new JSONObject(post(url, new JSONObject().put("pks", pks).toString())).getJSONArray("pks");

            assertEquals(2, answers.length());
            assertEquals("012" + "f0" + "def", answers.getJSONObject(0).getString("md5"));
            assertEquals("000" + "01" + "111", answers.getJSONObject(1).getString("md5"));
            for (int i = 0; i < answers.length(); i++) {
                String vid = String.valueOf(answers.getJSONObject(i).getInt("vid"));
                assertTrue(desc.getJSONObject(vid).getInt("score") > 5);
            }
        } finally {
            server.stop();
        }
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String post(String url, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
