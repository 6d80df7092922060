package servers;

import com.ixlaro.geo.internal.Country;

import geo.GeoClient;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The IP-country replacement answers the requesting address from its table: a hit gives the
 * country code the app's Country parses, a miss gives none.
 */
public class GeoServerTest {

    @Test
    public void answersTheTableEntryForTheCaller() throws Exception {
        GeoServer server = new GeoServer();
        server.put("10.0.0.0/8", "fr");
        server.put("127.0.0.0/8", "us");
        server.put("127.0.0.1/32", "de");
        String base = server.start();
        try {
            String body = get(base + "json/");
            Country country = new GeoClient().json.decodeFromString(Country.Companion.serializer(), body);
            assertEquals("DE", country.countryCode);
        } finally {
            server.stop();
        }
    }

    @Test
    public void answersNoCountryForAnAddressOutsideTheTable() throws Exception {
        GeoServer server = new GeoServer();
        server.put("10.0.0.0/8", "fr");
        String base = server.start();
        try {
            String body = get(base + "json/");
            assertFalse(body.contains("country_code"));
            assertTrue(body.contains("\"success\":false"));
        } finally {
            server.stop();
        }
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
