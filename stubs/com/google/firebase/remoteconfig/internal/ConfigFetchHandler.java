// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigFetchHandler:
// only its default minimum fetch interval, since the stand-in fetches nothing.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.TimeUnit;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(12);

    private ConfigFetchHandler() {
    }
}
