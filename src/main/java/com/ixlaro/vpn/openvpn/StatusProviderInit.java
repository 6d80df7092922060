/*
 * Looks up the VPN UI helper in the Koin scope of the given Android component. It is packaged as a
 * zero-argument function object so a lazy holder can run the lookup on demand.
 */
package com.ixlaro.vpn.openvpn;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.vpn.ui.VpnUiHelper;

import runtime.KClassesKt;
import kotlin.jvm.internal.Lambda;

public final class StatusProviderInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public StatusProviderInit(ComponentCallbacks callbacks) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.callbacks = callbacks;
    }

    // Resolves the UI helper from the dependency container.
    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(KClassesKt.kotlinClass(VpnUiHelper.class), null, null);
    }
}
