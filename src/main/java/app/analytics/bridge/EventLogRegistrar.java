package app.analytics.bridge;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.MeasurementCallbacks.CallbackSink;

public final class EventLogRegistrar {
    public final CallbackSink callback;

    /**
     * Registers, on construction, a listener that forwards every qualifying event to callbackSink.
     */
    public EventLogRegistrar(AppMeasurementSdk appMeasurementSdk, CallbackSink callbackSink) {
        this.callback = callbackSink;
        appMeasurementSdk.registerOnMeasurementEventListener(new EventLogListener(this));
    }
}
