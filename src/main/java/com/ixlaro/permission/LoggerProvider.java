package com.ixlaro.permission;

import android.content.ComponentCallbacks;

import lf.a_2;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import mf.j_2;
import mf.t_2;

import notification.di.ProgressObserver;

public final class LoggerProvider extends j_2 implements a_2 {
    public final ComponentCallbacks componentCallbacks;

    public LoggerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Resolves ProgressObserver by its class from the given callbacks, with no qualifier and
        // no parameters.
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(t_2.a(ProgressObserver.class), null, null);
    }
}
