// Stand-in for the Caltalia paywall SDK's com.caltalia.sdk.Caltalia: talks to no server and has no
// paywall variations; start() reports an empty paywall list on the main looper. User properties are
// kept in memory.
package com.caltalia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caltalia.sdk.domain.CaltaliaPaywall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Caltalia {
    private static final Map<String, Object> userProperties = new HashMap<>();
    private static volatile CaltaliaListener listener;

    private Caltalia() {
    }

    public static void setListener(CaltaliaListener caltaliaListener) {
        listener = caltaliaListener;
    }

    public static void start(Context context, String apiKey, String userId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            CaltaliaListener current = listener;
            if (current != null) {
                current.paywallsDidLoad(new ArrayList<CaltaliaPaywall>());
            }
        });
    }

    public static void setUserProperty(CaltaliaUserPropertyKey key, Object value) {
        synchronized (userProperties) {
            userProperties.put(key.getKey(), value);
        }
    }

    public static void paywallShown(CaltaliaPaywall paywall) {
    }

    public static void paywallClosed(CaltaliaPaywall paywall) {
    }

    public static void syncPurchases() {
    }

    public static void syncPurchases(String productId) {
    }
}
