// Stand-in for Amplitude's com.amplitude.api.AmplitudeClient (R8 name v3.f, kept as the code names it,
// members too): uploads nothing. Logged events are kept in memory (loggedEvents), in order.
package v3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class f {
    /**
     * Property values longer than this are cut, as the SDK does.
     */
    public static final int MAX_STRING_LENGTH = 1024;

    public final String instanceName;
    public Context context;
    public String apiKey;
    /** sessionTimeoutMillis */
    public long y = 1800000L;
    /** usingForegroundTracking */
    public boolean C;
    /** inForeground */
    public boolean D;
    /** userId */
    public String E;

    private final List<JSONObject> loggedEvents = new ArrayList<>();

    public f(String instanceName) {
        this.instanceName = w_2.d(instanceName);
    }

    /**
     * initialize(context, apiKey): ignored without a context or with an empty key.
     */
    public synchronized f e(Context context, String apiKey) {
        if (context != null && !w_2.c(apiKey)) {
            this.context = context.getApplicationContext();
            this.apiKey = apiKey;
        }
        return this;
    }

    /**
     * contextAndApiKeySet.
     */
    public synchronized boolean a() {
        return context != null && !w_2.c(apiKey);
    }

    /**
     * runOnLogThread: the stand-in has no log thread and runs it at once.
     */
    public void j(Runnable runnable) {
        runnable.run();
    }

    /**
     * truncate: string values longer than MAX_STRING_LENGTH are cut; nested objects are truncated too.
     */
    public JSONObject q(JSONObject object) {
        if (object == null) {
            return new JSONObject();
        }
        JSONObject result = new JSONObject();
        java.util.Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = object.get(key);
                if (value instanceof String && ((String) value).length() > MAX_STRING_LENGTH) {
                    value = ((String) value).substring(0, MAX_STRING_LENGTH);
                } else if (value instanceof JSONObject) {
                    value = q((JSONObject) value);
                }
                result.put(key, value);
            } catch (JSONException e) {
                e.toString();
            }
        }
        return result;
    }

    /**
     * logEvent(eventType, eventProperties, userProperties, timestamp, outOfSession).
     */
    public void g(String eventType, JSONObject eventProperties, JSONObject userProperties, long timestamp, boolean outOfSession) {
        f(eventType, eventProperties, null, userProperties, null, null, timestamp, outOfSession);
    }

    /**
     * logEventAsync(eventType, eventProperties, apiProperties, userProperties, groups, groupProperties,
     * timestamp, outOfSession): records the event.
     */
    public void f(String eventType, JSONObject eventProperties, JSONObject apiProperties, JSONObject userProperties,
                  JSONObject groups, JSONObject groupProperties, long timestamp, boolean outOfSession) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_type", eventType);
            event.put("timestamp", timestamp);
            event.put("user_id", E == null ? JSONObject.NULL : E);
            event.put("event_properties", eventProperties == null ? new JSONObject() : q(eventProperties));
            event.put("user_properties", userProperties == null ? new JSONObject() : q(userProperties));
            event.put("out_of_session", outOfSession);
        } catch (JSONException e) {
            e.toString();
        }
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
    }

    /**
     * The events logged so far.
     */
    public List<JSONObject> loggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }
}
