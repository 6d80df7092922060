package com.ixlaro.vpn.presentation.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import internal.KClassesKt;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import vpn.VpnViewModel;

/**
 * Resolves VpnViewModel from the owner's Koin. VpnFragment passes MainQualifier, whose parameters are
 * forwarded as the lookup's parameters argument, with no qualifier.
 */
public final class ViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parameters;

    public ViewModelResolver(ComponentCallbacks owner, Function0 function0) {
        super(0);
        this.owner = owner;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallback = owner;
        Function0 function0 = parameters;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallback).get(KClassesKt.kClassOf(VpnViewModel.class), null, function0);
    }
}
