/*
 * Forwards measurement events to the listener held by its EventLogRegistrar. Each forwarded event
 * is wrapped in a Bundle with its name, timestamp and parameters and reported as message type 3.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class EventLogListener implements AppMeasurementSdk.OnEventListener {

    public final EventLogRegistrar registrar;

    public EventLogListener(EventLogRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onEvent(String str, String name, Bundle bundle, long j) {
        // Events are dropped when the origin is null, when the origin is "crash", or when the name
        // is in EventNames.reserved. Every other event is forwarded.
        if (str != null && !str.equals("crash") && !EventNames.reserved.contains(name)) {
            final Bundle event = new Bundle();
            event.putString("name", name);
            event.putLong("timestampInMillis", j);
            event.putBundle("params", bundle);
            ((AnalyticsConnectorListener) registrar.callback).onMessageTriggered(3, event);
        }
    }
}
