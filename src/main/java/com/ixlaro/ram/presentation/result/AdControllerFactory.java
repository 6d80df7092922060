/*
 * When invoked, fetches the AdHost from the Koin scope of the stored component; as a lazy
 * initialiser it defers that lookup until the ad host is first read.
 */
package com.ixlaro.ram.presentation.result;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.di3.AdHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdControllerFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public AdControllerFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AdHost.class), null, null);
    }

}
