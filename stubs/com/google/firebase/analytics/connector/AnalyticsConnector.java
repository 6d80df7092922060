// Stand-in for Firebase's com.google.firebase.analytics.connector.AnalyticsConnector
// (firebase-analytics is not served): only the listener type the tree's bridge holds.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }
}
