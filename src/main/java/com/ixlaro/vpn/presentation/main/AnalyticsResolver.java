/*
 * Lazy initializer that fetches the AdHost from the given component's Koin scope, with no
 * qualifier and no parameters. VpnFragment keeps it as analytics, disables it on view creation and
 * hands it to AdVpnHelper.
 */
package com.ixlaro.vpn.presentation.main;

import android.content.ComponentCallbacks;

import app.di3.AdHost;

import kotlin.jvm.functions.Function0;

import internal.KClassesKt;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class AnalyticsResolver extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public AnalyticsResolver(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallback = owner;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallback).get(KClassesKt.kClassOf(AdHost.class), null, null);
    }
}
