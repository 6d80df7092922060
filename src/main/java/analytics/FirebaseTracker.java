/*
 * Forwards each event to Firebase Analytics as a named event whose params are all converted to
 * strings in a Bundle; user properties keep the base class default.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import app.analytics.EventModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;

import w4.a0_2;

public final class FirebaseTracker extends EventTracker {
    public final FirebaseAnalytics analytics;

    public FirebaseTracker(Context context) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // Firebase takes this timeout in milliseconds: 1800000 ms is 30 minutes.
        instance.setSessionTimeoutDuration(1800000L);
        this.analytics = instance;
    }

    @Override
    public final void trackEvent(EventModel eventModel) {
        a0_2.r(eventModel, "eventModel");
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) eventModel.params.entrySet()) {
            // String.valueOf turns every value into text, so 3 becomes "3" and a null value
            // becomes "null".
            bundle.putString((String) entry.getKey(), String.valueOf(entry.getValue()));
        }
        this.analytics.logEvent(eventModel.eventName, bundle);
        bundle.toString();
    }
}
