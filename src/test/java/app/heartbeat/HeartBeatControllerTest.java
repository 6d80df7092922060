/*
 * Checks HeartBeatController against a plain Application. The first test expects a heartbeat code
 * of 3 and then 1 within the same day. It then flushes and decodes the header, which must hold
 * today's date under the agent from the supplied provider, and expects a second header to be
 * empty. The second test gives the controller no consumer components and expects a flush to store
 * nothing. The helpers poll a Task until it completes and undo the header's Base64 and gzip into a
 * JSONObject.
 */
package app.heartbeat;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import static org.junit.Assert.assertEquals;

/**
 * The Firebase heartbeat copy: one heartbeat code a day, heartbeats stored by flush only when a
 * component consumes them, and the header draining them into one gzip+Base64 JSON payload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeartBeatControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void oneCodeADayAndTheHeaderDrainsTheStoredBeats() throws Exception {
        Set<HeartBeatComponent> consumers = Collections.singleton(new HeartBeatComponent() { });
        // The last argument supplies the user-agent source, so every stored heartbeat carries
        // fire-app/1 as its agent.
        HeartBeatController controller = new HeartBeatController(app, "[DEFAULT]", consumers, () -> () -> "fire-app/1");
        // The same day's second call gives a different code: 3 on the first call, 1 after it.
        assertEquals(3, controller.getHeartBeatCode());
        assertEquals(1, controller.getHeartBeatCode());

        await(controller.flushHeartBeats());
        // The expected date comes from the storage's own formatDate, so the comparison matches
        // whatever date format the storage writes.
        String today = new HeartBeatStorage(app, "[DEFAULT]").formatDate(System.currentTimeMillis());
        JSONObject payload = decode(await(controller.getHeartBeatHeader()));
        assertEquals("2", payload.getString("version"));
        assertEquals("fire-app/1", payload.getJSONArray("heartbeats").getJSONObject(0).getString("agent"));
        assertEquals(today, payload.getJSONArray("heartbeats").getJSONObject(0).getJSONArray("dates").getString(0));
        // drained: the next header holds none
        assertEquals(0, decode(await(controller.getHeartBeatHeader())).getJSONArray("heartbeats").length());
    }

    @Test
    public void withoutConsumersFlushStoresNothing() throws Exception {
        HeartBeatController controller = new HeartBeatController(app, "[DEFAULT]", Collections.emptySet(), () -> () -> "fire-app/1");
        await(controller.flushHeartBeats());
        assertEquals(0, decode(await(controller.getHeartBeatHeader())).getJSONArray("heartbeats").length());
    }

    /**
     * Polls up to 250 times, 20 ms apart, which is about five seconds. getResult then throws if
     * the task is still unfinished or failed.
     */
    private static <T> T await(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 250 && !task.isComplete(); i++) {
            Thread.sleep(20);
        }
        return task.getResult();
    }

    private static JSONObject decode(String header) throws Exception {
        // These flags must match how the header was encoded: the URL-safe alphabet, no padding and
        // no line breaks.
        byte[] zipped = Base64.decode(header, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
