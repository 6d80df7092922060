/*
 * A zero-argument function that fetches an AdHost from the Koin scope of the given component each
 * time it is invoked. OnboardingAllowAccessFragment keeps it behind the Lazy read by getAdManager.
 */
package com.ixlaro.onboarding.presentation.access;

import android.content.ComponentCallbacks;

import app.di3.AdHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class OnboardingAllowAccessAdHostProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public OnboardingAllowAccessAdHostProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The two nulls mean no qualifier and no parameters for Koin's get.
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdHost.class), null, null);
    }
}
