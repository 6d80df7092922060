/*
 * Turns all stored heartbeats into a compact header string: it reads and clears storage under the
 * controller's lock, builds JSON of the form
 * {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}, and then compresses and encodes it.
 * With nothing stored it still encodes an empty heartbeats array.
 */
package app.heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatJsonTask implements Callable {

    public final HeartBeatController controller;

    public HeartBeatJsonTask(final HeartBeatController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        final HeartBeatController controller = this.controller;
        synchronized (controller) {
            final HeartBeatStorage hBStorage = controller.storage.get();
            List<HeartBeatInfo> heartBeats = hBStorage.getAllHeartBeats();
            // Storage is cleared as soon as it is read, so each heartbeat goes into at most one
            // header, and an exception later in this method does not restore them.
            hBStorage.deleteAllHeartBeats();
            JSONArray heartBeatsJson = new JSONArray();
            int zero = 0;
            while (zero < heartBeats.size()) {
                HeartBeatInfo heartBeat = heartBeats.get(zero);
                JSONObject heartBeatInfo = new JSONObject();
                heartBeatInfo.put("agent", heartBeat.getUserAgent());
                heartBeatInfo.put("dates", new JSONArray(heartBeat.getUsedDates()));
                heartBeatsJson.put(heartBeatInfo);
                zero++;
            }
            JSONObject output = new JSONObject();
            output.put("heartbeats", heartBeatsJson);
            output.put("version", "2");

            String payload;

            // The JSON is gzipped and then Base64-encoded (URL-safe, unpadded, single line)
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Base64OutputStream base64OutputStream = new Base64OutputStream(
                    byteArrayOutputStream,
                    Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE
            );
            // The gzip stream must close first so its trailer reaches the Base64 stream, and the
            // Base64 stream must close next to write its final partial group; reading the buffer
            // before both closes would give truncated output.
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                try {
                    gZIPOutputStream.write(output.toString().getBytes("UTF-8"));
                } catch (Throwable th) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                try {
                    base64OutputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            base64OutputStream.close();
            // Base64 output is plain ASCII, so decoding it as UTF-8 returns it unchanged.
            payload = byteArrayOutputStream.toString("UTF-8");
            return payload;
        }
    }
}
