package app.analytics;

/**
 * Events are sent either by name with one string argument, or as an EventModel.
 */
public interface AnalyticsTracker extends androidx.lifecycle.DefaultLifecycleObserver {

  void trackEvent(String eventName, String argument) ;

  void track(EventModel event);

  // The same as track, under the name the limited offer's buy click uses.
  default void logEvent(EventModel event) {
    track(event);
  }

  // The same again, under the name the settings buy click uses.
  default void log(EventModel event) {
    track(event);
  }

}
