/*
 * Stores the sink and registers an EventLogListener, which reads that sink on each event. The sink
 * is assigned before registration so that it is in place when events begin.
 */
package app.analytics.bridge;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class EventLogRegistrar {
    public final AnalyticsConnectorListener callback;

    public EventLogRegistrar(AppMeasurementSdk appMeasurementSdk, AnalyticsConnectorListener callbackSink) {
        this.callback = callbackSink;
        appMeasurementSdk.registerOnMeasurementEventListener(new EventLogListener(this));
    }
}
