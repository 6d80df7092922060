/*
 * Passes on only the measurement events whose name is in the owning EventFilter's allowedEvents
 * set. Matches are reported to that filter's listener as message type 2, with the name under the
 * "events" key.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhb;

import java.util.HashSet;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventFilter filter;

    public FilteredEventListener(EventFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onEvent(String str, String name, Bundle bundle, long j) {
        if (filter.allowedEvents.contains(name)) {
            final Bundle params = new Bundle();
            HashSet reserved = EventNames.reserved;
            // The value from zzhb.zza is sent when it is non-null; otherwise the raw event name is
            // sent unchanged.
            String exported = zzhb.zza(name);
            params.putString("events", exported != null ? exported : name);
            ((AnalyticsConnectorListener) filter.listener).onMessageTriggered(2, params);
        }
    }
}
