package app.reporting;

import events.EventData;

/**
 * The reporter that DeferredRecorder hands its calls to once it is available.
 */
public interface CacheApi {
    CacheEntry lookup(String key);

    boolean isReady();

    void record(String eventName, String screenClass, long timeSpent, EventData eventData);

    boolean contains(String key);
}
