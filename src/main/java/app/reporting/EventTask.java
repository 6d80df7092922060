/*
 * Holds one event's name, value, timestamp and data. When handle is called with a provider, it
 * replays them as a single record call on the CacheApi that the provider returns.
 */
package app.reporting;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import events.EventData;

public final class EventTask implements Deferred.DeferredHandler {

    public final String name;
    public final String value;
    public final long timestamp;
    public final EventData data;

    public EventTask(String name, String value, long timestamp, EventData eventData) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.data = eventData;
    }

    /**
     * The provider's value is cast to CacheApi, so any other type throws ClassCastException.
     */
    @Override public void handle(final Provider task) {
        ((CacheApi) task.get()).record(name, value, timestamp, data);
    }
}
