/*
 * Holds the sink for filtered measurement events and the set of event names allowed through. The
 * constructor registers a FilteredEventListener that checks this set and forwards matches to the
 * sink. The set starts empty, so nothing passes until names are added.
 */
package app.analytics.bridge;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

import java.util.HashSet;

public final class EventFilter {

    public final HashSet allowedEvents;
    public final AnalyticsConnectorListener listener;

    public EventFilter(AppMeasurementSdk appMeasurementSdk, AnalyticsConnectorListener callbackSink) {
        this.listener = callbackSink;
        appMeasurementSdk.registerOnMeasurementEventListener(new FilteredEventListener(this));
        this.allowedEvents = new HashSet();
    }
}
