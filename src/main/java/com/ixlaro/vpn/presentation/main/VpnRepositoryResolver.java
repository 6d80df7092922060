/*
 * Lazy initializer that fetches the VpnConnectionManager from the given component's Koin scope,
 * with no qualifier and no parameters. VpnFragment stores it as vpnRepository, and
 * ChangeStatusFunction passes it to VpnConnectKt.changeStatus.
 */
package com.ixlaro.vpn.presentation.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import internal.KClassesKt;
import kotlin.jvm.internal.Lambda;

import app.vpn2.VpnConnectionManager;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class VpnRepositoryResolver extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public VpnRepositoryResolver(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallback = owner;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallback).get(KClassesKt.kClassOf(VpnConnectionManager.class), null, null);
    }
}
