/*
 * Base for trackers: trackEvent is required, and setUserProperties by default sends nothing.
 */
package analytics;

import app.analytics.EventModel;

import java.util.Map;

import w4.a0_2;

public abstract class EventTracker {
    public void setUserProperties(Map<String, String> map) {
        a0_2.r(map, "map");
    }

    public abstract void trackEvent(EventModel event);
}
