package app.analytics;

/**
 * Events are sent either by name with one string argument, or as an EventModel.
 */
public interface AnalyticsTracker extends androidx.lifecycle.DefaultLifecycleObserver {

  void trackEvent(String eventName, String argument) ;

  void track(EventModel event);

}
