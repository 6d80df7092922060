/*
 * Supplies the fragment's ProgressObserver: invoke asks the Koin scope of the stored component
 * callbacks for that class, and the fragment keeps this behind a lazy value that getLogger reads.
 */
package com.ixlaro.permission;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import mf.j_2;
import mf.t_2;

import notification.di.ProgressObserver;

public final class LoggerProvider extends j_2 implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public LoggerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(t_2.a(ProgressObserver.class), null, null);
    }
}
