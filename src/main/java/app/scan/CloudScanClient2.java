/*
 * Talks to a cloud scan server over HttpURLConnection and turns its JSON replies into ScanResult
 * lists, sending an API key from ApiKeyProvider with every request. checkForUpdate is the refresh
 * path. When the expiry stored in shared preferences has passed, it fetches SDK info with
 * httpGetCached, which records the next expiry from the Cache-Control header. It then stores that
 * info with saveSdkInfo, hands it to DatabaseUpdater to download database files, and fetches and
 * stores the descriptor. buildScanResults later reads the stored descriptor, or a bundled asset
 * when none is stored, to give each scanned APK a name, score and descriptions.
 */
package app.scan;


import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import model.ApkEntry;
import model.DescEntry;
import sdk.PrefsStore;
import model.ScanResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudScanClient2 {

    /**
     * Used for preferences, assets, system services and the API key lookup, so it must be set
     * before any instance method runs.
     */
    public Context context;
    /**
     * Timeouts in milliseconds used by checkForUpdate and isReachable; the other request methods
     * take their own timeout arguments.
     */
    public int connectTimeout;
    public int readTimeout;

    public CloudScanClient2(Context context, int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.context = context;
    }

    /**
     * Returns true only when an active network exists, reports itself connected and is in the
     * CONNECTED state; a missing ConnectivityManager or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                NetworkInfo.State networkState = activeNetwork.getState();
                if (networkState == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    // Fetch json string of descriptor from server
    public final String fetchText(String urlPath, int connectTimeout, int readTimeout) throws IOException {
        // Returns the response body only on HTTP 200; any other status or an empty body gives
        // null, and connection or read failures propagate as IOException.
        String result = null;

        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            // getResponseCode below is what actually sends the request, so all headers must be set
            // before it.
            conn.setRequestProperty ("X-TL-APIKEY", ApiKeyProvider.readApiKey(context));

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                StringBuffer stringBuffer = new StringBuffer();
                if (is == null) {
                    return null;
                }

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                String line;
                while ((line = bufferedReader.readLine()) != null)  {
                    // readLine strips line terminators, so each line is re-ended with \n; a body
                    // with CRLF endings comes back with LF only.
                    stringBuffer.append(line + "\n");
                }

                if (stringBuffer.length() != 0) {
                    result = stringBuffer.toString();
                }
            }
        } finally {
            // Runs even when getResponseCode or reading throws, so the connection is released on
            // every path.
            conn.disconnect();
        }

        return result;
    }

    // Save the descriptor and its version
    public final void saveDescriptor(String json) {
        // Null or empty input is ignored. The text must parse as JSON before anything is stored;
        // its ver field and the full text are then written to PrefsStore, where buildScanResults
        // reads desc_content.
        if (!(json == null || json.length() == 0)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String version = jsonObject.optString("ver");
                PrefsStore.putString(context, "desc_version", version);
                PrefsStore.putString(context, "desc_content", json);
            } catch (JSONException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Posts the body as UTF-8 JSON and returns the response text on HTTP 200, otherwise null. An
     * IOException is rethrown to the caller, while any other Throwable is caught and also yields
     * null.
     */
    public final String httpPost(String urlPath, String post_body, int connectTimeout, int readTimeout) throws IOException, HttpException {
        URL url = new URL(urlPath);
        String result = null;

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept","application/json");
            conn.setRequestProperty ("X-TL-APIKEY", ApiKeyProvider.readApiKey(context));
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);

            OutputStream os = conn.getOutputStream();
            Writer writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(post_body);
            // Closing the writer flushes the buffered body into the connection; this must happen
            // before getResponseCode, which completes the request.
            writer.close();

            int responseCode = conn.getResponseCode();
            int statusCode = conn.getResponseCode();
            String reasonPhrase = conn.getResponseMessage();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                StringBuffer stringBuffer = new StringBuffer();
                if (is != null) {

                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuffer.append(line + "\n");
                    }

                    if (stringBuffer.length() != 0) {
                        result = stringBuffer.toString();
                    }
                }

            }

        } catch (IOException ex) {
            throw ex;
        } catch (Throwable ex) {
            ex.getMessage();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    // Construct http post request to upload files
    public final int uploadFile(Map<String, String> parameters, String field, File file, String requestURL) throws IOException {
        // A null or blank field falls back to the file name; field becomes the filename of the
        // file part, whose form name is always file.
        if (field == null || field.trim().equals("")) {
            field = file.getName();
        }

        StringBuilder fileHead = new StringBuilder();
        // Each parameter becomes its own text part, in the map's iteration order, placed ahead of
        // the file part.
        for (String key: parameters.keySet()) {
            String value = parameters.get(key);
            fileHead.append("------WebKitFormBoundaryT1HoybnYeFOGFlBR\r\n");
            fileHead.append("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
            fileHead.append("\r\n");
            fileHead.append(value + "\r\n");
        }

        fileHead.append("------WebKitFormBoundaryT1HoybnYeFOGFlBR\r\n");
        fileHead.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + field + "\"\r\n");
        fileHead.append("Content-Type: application/json\r\n");
        fileHead.append("\r\n");
        System.out.println(fileHead.toString());

        byte[] head = fileHead.toString().getBytes("UTF-8");
        byte[] end = "\r\n------WebKitFormBoundaryT1HoybnYeFOGFlBR--\r\n".getBytes("UTF-8");

        URL url = new URL(requestURL);
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        // Fixed-length streaming needs the exact byte count: encoded header, file length on disk
        // and closing boundary. For example, a 200-byte header, a 1,000-byte file and the 46-byte
        // trailer give 1,246. The file must keep that size until the copy ends.
        conn.setFixedLengthStreamingMode(head.length + file.length() + end.length);

        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=----WebKitFormBoundaryT1HoybnYeFOGFlBR");
        conn.setRequestProperty("Content-Length", String.valueOf(head.length + file.length() + end.length));
        conn.setRequestProperty ("X-TL-APIKEY", ApiKeyProvider.readApiKey(context));
        conn.setDoOutput(true);

        try {
            OutputStream out = conn.getOutputStream();
            try {
                InputStream in = new FileInputStream(file);
                try {
                    // The write order must match the declared length: header, then the raw file
                    // bytes copied in 1 KB chunks, then the closing boundary.
                    out.write(head);

                    byte[] bys = new byte[1024];
                    int len;
                    while ((len = in.read(bys)) != -1) {
                        out.write(bys, 0, len);
                    }
                    out.write(end);
                } finally {
                    in.close();
                }
            } finally {
                out.close();
            }

            // Only the HTTP status is returned; the response body is not read.
            return conn.getResponseCode();
        } finally {
            conn.disconnect();
        }
    }

    // Send url request to server and get response
    public final String httpGetCached(String urlPath, int connectTimeout, int readTimeout) throws IOException {
        // Like fetchText, but it also records when the server's data expires and catches every
        // failure. Errors, non-200 statuses and empty bodies all come back as null.
        String result = null;

        URL url = new URL(urlPath);

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestProperty ("X-TL-APIKEY", ApiKeyProvider.readApiKey(context));

            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {

                /*
                    Check cached time at server to know maximum valid time of server data
                 */
                String cacheControl = conn.getHeaderField("Cache-Control");
                if (cacheControl != null && cacheControl.contains("=")) {
                    String[] tmp = cacheControl.split("=");
                    // Takes the text after the first '=' up to any comma, so "max-age=3600,
                    // public" gives 3600. A non-numeric value throws NumberFormatException, which
                    // is caught below, so the body is not read and null is returned.
                    int seconds = Integer.valueOf(tmp[1].split(",")[0].trim());
                    // The expiry is in seconds: now plus the max age. For example, 1,000,000 +
                    // 3600 = 1,003,600, which is the value checkForUpdate compares against.
                    Long expireTime = System.currentTimeMillis() / 1000;
                    expireTime += seconds;

                    SharedPreferences sp = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", 0);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putLong("sdk_info_expire", expireTime);
                    // commit writes synchronously, so the new expiry is stored before the body is
                    // read.
                    editor.commit();
                }

                InputStream is = conn.getInputStream();
                StringBuffer stringBuffer = new StringBuffer();
                if (is != null) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                    String line;
                    while ((line = bufferedReader.readLine()) != null)  {
                        stringBuffer.append(line + "\n");
                    }

                    if (stringBuffer.length() != 0) {
                        result = stringBuffer.toString();
                    }
                }
            }
        } catch (IOException ex) {
            ex.getMessage();
        } catch (Throwable ex) {
            ex.getMessage();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return result;
    }

    // Refresh SDK info and the descriptor from the server
    public final boolean checkForUpdate(String urlPath) {
        SharedPreferences sp = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", 0);
        // A missing expiry reads as 0, so the first call always goes to the server.
        Long expireTime = sp.getLong("sdk_info_expire", 0);

        // Only check for update when downloaded data are expired
        boolean ret = true;
        // While the stored expiry lies in the future, nothing is fetched and true is returned.
        if (System.currentTimeMillis() / 1000 >= expireTime) {
            String json;
            try {
                json = httpGetCached(urlPath, connectTimeout, readTimeout);
                if (null == json) {
                    return false;
                }

                // SDK info is saved and the database downloads are started before the descriptor
                // is examined, so both happen even if the descriptor part later fails.
                saveSdkInfo(json);
                // startDownloads only starts background threads and does not wait for them.
                new DatabaseUpdater().startDownloads(context, json);

                String desUrl;
                JSONObject jobj = new JSONObject(json);

                //Check descriptor
                if (jobj.isNull("desc")) {
                    return true;
                }

                // getJSONObject throws when desc is not an object; that reaches the JSONException
                // branch and returns false, although the downloads have already started.
                jobj = jobj.getJSONObject("desc");
                if (jobj == null) {
                    return true;
                }
                desUrl = jobj.getString("url");
                try {
                    // A failed descriptor fetch is ignored and true is still returned; a null
                    // fetch result leaves the stored descriptor unchanged, because saveDescriptor
                    // skips null.
                    json = fetchText(desUrl, connectTimeout, readTimeout);
                    saveDescriptor(json);
                } catch (IOException e) {
                }
            } catch (IOException e) {
                e.printStackTrace();
                e.getMessage();
                return false;
            } catch (JSONException e) {
                e.getMessage();
                return false;
            }
        }
        return ret;
    }

    /**
     * Uses the constructor's timeouts and reports true only for HTTP 200; connection failures
     * propagate as IOException instead of returning false.
     */
    public final boolean isReachable(String urlPath) throws IOException {
        HttpURLConnection connection = null;
        int connectTimeout = this.connectTimeout;
        int readTimeout = this.readTimeout;
        URL url = new URL(urlPath);
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty ("X-TL-APIKEY", ApiKeyProvider.readApiKey(context));
            int responseCode = connection.getResponseCode();
            return HttpURLConnection.HTTP_OK == responseCode;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // Convert server's response json string to models
    public final List<ScanResult> buildScanResults(String responseString, List<ApkEntry> apkEntryRequest) throws JSONException {
        // Maps each key of the descriptor's desc object to its DescEntry; response entries are
        // looked up here by their vid value.
        Map<String, DescEntry> descs = new HashMap<>();
        String s_json = PrefsStore.getString(context, "desc_content", "");
        // With no downloaded descriptor, the bundled asset 0.json is used instead; its lines are
        // joined without separators, which JSON parsing tolerates.
        if (s_json.equals("")) {
            StringBuilder json = new StringBuilder();
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = null;
            try {
                bf = new BufferedReader(new InputStreamReader(assetManager.open("0.json"), "utf-8"));
                String line;
                while ((line = bf.readLine()) != null) {
                    json.append(line);
                }
            } catch (IOException e) {
                e.getMessage();
            } finally {
                if (bf != null) {
                    try {
                        bf.close();
                    } catch (IOException e) {
                        e.getMessage();
                    }
                }
            }
            s_json = json.toString();
        }

        try {
            JSONObject jobj = new JSONObject(s_json);
            jobj = jobj.optJSONObject("desc");
            for (Iterator<?> iterator = jobj.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                // Entries that are not objects or that have a null name are skipped; a malformed
                // entry ends the loop, but the entries added so far are kept.
                if (jobj.get(key) instanceof JSONObject) {
                    JSONObject o = (JSONObject) jobj.get(key);

                    if (o.isNull("name")) {
                        continue;
                    }

                    String name = o.isNull("name") ? "Unknown" : o.getString("name");
                    DescEntry d = new DescEntry(name);
                    // score defaults to -1 when null. desc must hold zh and en strings, and cat
                    // must exist with both keys, or parsing stops at this entry.
                    d.score = o.isNull("score") ? -1 : o.getInt("score");
                    JSONObject descText = o.getJSONObject("desc");
                    d.zhDesc = descText.getString("zh");
                    d.enDesc = descText.getString("en");
                    JSONObject catJObject = o.getJSONObject("cat");
                    catJObject.getString("zh");
                    catJObject.getString("en");

                    descs.put(key, d);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }

        List<ScanResult> results = new ArrayList<ScanResult>();
        // Unlike the descriptor, a malformed response throws JSONException to the caller; a
        // missing pks array simply means no matches.
        JSONObject jsonObject = new JSONObject(responseString);
        JSONArray pks = jsonObject.optJSONArray("pks");

        // An apk is convert to a scan result which is further added to a list
        int pksLength = pks == null ? 0 : pks.length();
        for (int i = 0; i < pksLength; i++) {
            JSONObject pk = pks.getJSONObject(i);
            String shortMd5 = pk.getString("md5");

            // Map trimmed md5 received from server back to full md5
            ApkEntry target = null;
            for (ApkEntry apkEntry : apkEntryRequest) {
                String md5 = apkEntry.md5;
                // The server names an APK by 8 md5 characters: positions 0-2, 15-16 and 29-31. For
                // md5 0123456789abcdef0123456789abcdef this gives "012" + "f0" + "def" =
                // "012f0def". Each md5 needs at least 32 characters; case is ignored and the first
                // match wins.
                String trimmedMd5 = md5.substring(0, 3) + md5.substring(15, 17) + md5.substring(29, 32);
                if (trimmedMd5.equalsIgnoreCase(shortMd5)) {
                    target = apkEntry;
                    break;
                }
            }

            if (target != null) {
                ScanResult result = new ScanResult(target.packageName, target.md5);
                result.apkPath = target.path;
                result.size = target.size;
                result.system = target.system;

                // Add category, score, desc, etc from server
                String vid = Integer.toString(pk.isNull("vid") ? -1 : pk.getInt("vid"));
                DescEntry de = descs.get(vid);
                if (de == null) {
                    continue;
                }
                String name = de.name;
                int score = de.score;
                result.score = score;
                result.category = name;
                // Holds the Chinese description first, then the English one.
                result.names = new String[] {de.zhDesc, de.enDesc};

                List<String> payRiskList = new ArrayList<String>();
                if (!pk.isNull("paymentrisk")) {
                    JSONArray riskArray = pk.optJSONArray("paymentrisk");
                    if (riskArray != null) {
                        for (int j = 0; j < riskArray.length(); j++) {
                            payRiskList.add(riskArray.get(j).toString());
                        }
                    }
                }

                // up and dp become 1 for true and 0 for false or null.
                result.up = pk.isNull("up") ? 0 : (pk.getBoolean("up") ? 1 : 0);
                result.dp = pk.isNull("dp") ? 0 : (pk.getBoolean("dp") ? 1 : 0);

                results.add(result);
            }
        }

        // A null entry in the request list throws NullPointerException here, before any entry gets
        // the unknown treatment.
        for(ApkEntry e : apkEntryRequest) {
            Objects.requireNonNull(e);
        }

        // Additional treatment, ApkEntries whose descriptor part haven't been modeled from result
        for(ApkEntry e : apkEntryRequest) {
            // Covers entries whose md5 was not returned and entries whose vid had no descriptor.
            // In the end, each requested entry has at least one result with its md5.
            String md5 = e.md5;
            boolean isEntryFound = false;

            // Check apk's md5 one by one
            for (ScanResult result : results) {
                if (result.md5.equalsIgnoreCase(md5)) {
                    isEntryFound = true;
                    break;
                }
            }

            // Model result by apk info with score 1
            if (!isEntryFound) {
                // The fallback result is built from the entry itself, given score 1 and marked
                // unknown.
                ScanResult result = e.toScanResult();
                result.score = 1;
                result.markUnknown();
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Stores api_version and the stat items, each followed by a comma, so [a, b] is stored as
     * "a,b,"; an absent stat stores no items. Throws JSONException if json does not parse.
     */
    public final void saveSdkInfo(String json) throws JSONException {
        JSONObject jobj = new JSONObject(json);
        String api_ver = jobj.optString("api_version");
        PrefsStore.putString(context, "sdk_info_api_version", api_ver);

        JSONArray stats = new JSONArray();
        if (!jobj.isNull("stat")) {
            stats = jobj.optJSONArray("stat");
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < stats.length(); i++) {
            sb.append(stats.get(i));
            sb.append(",");
        }
        PrefsStore.putString(context, "extra_info_field", sb.toString());

        // Mark the extra information as not yet sent
        SharedPreferences.Editor editor = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", 0).edit();
        editor.putBoolean("extra_info_sent", false);
        editor.commit();
    }

}
