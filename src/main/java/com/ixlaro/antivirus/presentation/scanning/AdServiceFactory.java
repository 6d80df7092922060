/*
 * Resolves a RateReviewManager from the Koin scope of the captured component each time invoke
 * runs. AntScanningFragment passes it to LazyUtils.create as the initializer of its adService
 * delegate, so the lookup waits until that delegate is read.
 */
package com.ixlaro.antivirus.presentation.scanning;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import review.RateReviewManager;

public final class AdServiceFactory extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public AdServiceFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(RateReviewManager.class), null, null);
    }
}
