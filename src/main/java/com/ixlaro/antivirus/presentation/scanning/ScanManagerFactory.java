/*
 * Resolves an AdHost from the Koin scope of the captured component each time invoke runs.
 * AntScanningFragment passes it to LazyUtils.create as the initializer of its scanManager
 * delegate, so the lookup waits until getScanManager is first called.
 */
package com.ixlaro.antivirus.presentation.scanning;

import android.content.ComponentCallbacks;

import app.di3.AdHost;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScanManagerFactory extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public ScanManagerFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AdHost.class), null, null);
    }
}
