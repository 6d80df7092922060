package com.ixlaro.permission;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsTracker;

import lf.a_2;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import mf.j_2;
import mf.t_2;

public final class TrackerProvider extends j_2 implements a_2 {
    public final ComponentCallbacks componentCallbacks;

    public TrackerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    /**
     * Resolves AnalyticsTracker by its class from the given callbacks, with no qualifier and no
     * parameters.
     */
    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(t_2.a(AnalyticsTracker.class), null, null);
    }
}
