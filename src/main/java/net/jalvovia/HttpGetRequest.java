/*
 * Builds and runs one HTTPS GET. The entries in params are appended to url as a query string, and
 * headers collected through addHeader are set on the connection. execute reads the whole body as
 * UTF-8 and returns it with the status code in an HttpResponse. addHeader returns this, so headers
 * can be chained before execute.
 */
package net.jalvovia;

import android.support.v4.media.a_2;

import androidx.activity.n_2;

import prefs.PrefValueReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {

	public final String url;
	public final Map<String, String> params;
	public final HashMap<String, String> headers;

	public HttpGetRequest(final String urlRef,
			final Map<String, String> paramsRef) {
		url = urlRef;
		params = paramsRef;
		headers = new HashMap<>();
	}

	public final String appendQuery(final String url,
			final Map<String, String> queries) {
		StringBuilder builder = new StringBuilder();
		Iterator<Map.Entry<String, String>> iterator = queries.entrySet()
				.iterator();
		if (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			// each pair after the first one starts with '&'
			StringBuilder pair = new StringBuilder();
			while (true) {
				pair.append(entry.getKey()).append("=");
				if (entry.getValue() != null) {
					pair.append(entry.getValue());
				} else {
					pair.append("");
				}
				builder.append(pair.toString());
				if (!iterator.hasNext()) {
					break;
				}
				entry = iterator.next();
				pair = a_2.d("&");
			}
		}
		String string = builder.toString();
		return string.isEmpty() ? url
				: url.contains("?") ? !url.endsWith("&")
						? PrefValueReader.concat(url, PrefValueReader.concat("&", string))
						: PrefValueReader.concat(url, string)
						: n_2.h(url, "?", string);
	}

	public final HttpGetRequest addHeader(final String key, final String value) {
		headers.put(key, value);
		return this;
	}

	public final HttpResponse execute() throws IOException {
		HttpsURLConnection connection = null;
		InputStream stream = null;
		String result = null;
		int code;
		try {
			final String urlString = appendQuery(url, params);
			URL url = new URL(urlString);
			// The cast throws ClassCastException if the URL is not https.
			connection = (HttpsURLConnection) url.openConnection();
			// Connect and read each time out after 10 seconds and then throw.
			connection.setReadTimeout(10000);
			connection.setConnectTimeout(10000);
			connection.setRequestMethod("GET");
			for (Map.Entry<String, String> header : headers.entrySet()) {
				connection.addRequestProperty(header.getKey(),
						header.getValue());
			}
			connection.connect();
			code = connection.getResponseCode();
			// For status codes of 400 and up, HttpURLConnection throws IOException here, so error
			// responses surface as exceptions and not as an HttpResponse.
			stream = connection.getInputStream();
			if (stream != null) {
				final Reader reader = new BufferedReader(
						new InputStreamReader(stream, "UTF-8"));
				final char[] buffer = new char[8192];
				final StringBuilder builder = new StringBuilder();
				// Reads up to 8192 characters at a time until read returns -1 at end of stream.
				for (int i = reader.read(buffer); i != -1; i = reader
						.read(buffer)) {
					builder.append(buffer, 0, i);
				}
				result = builder.toString();
			}
		} finally {
			if (stream != null) {
				stream.close();
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		return new HttpResponse(code, result);
	}
}
