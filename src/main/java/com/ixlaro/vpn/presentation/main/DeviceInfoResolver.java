/*
 * Lazy initializer that fetches the RateReviewManager from the given component's Koin scope, with
 * no qualifier and no parameters. VpnFragment keeps it as deviceInfo, which
 * AfterChangeStatusFunction reads to choose a review dialog.
 */
package com.ixlaro.vpn.presentation.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import internal.KClassesKt;
import kotlin.jvm.internal.Lambda;

import review.RateReviewManager;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class DeviceInfoResolver extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public DeviceInfoResolver(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallback = owner;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallback).get(KClassesKt.kClassOf(RateReviewManager.class), null, null);
    }
}
