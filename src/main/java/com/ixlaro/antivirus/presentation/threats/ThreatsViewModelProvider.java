/*
 * Resolves the AntThreatsViewModel for a component by passing the component, the view model's
 * class and the owner provider to CoroutineDelays.resolveViewModel. The two null arguments are
 * passed unchanged. AntThreatsFragment supplies a ThreatsViewModelStoreProvider as the owner
 * provider and wraps the whole call in a lazy delegate.
 */
package com.ixlaro.antivirus.presentation.threats;

import android.content.ComponentCallbacks;

import extensions.CoroutineDelays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.antivirus.threats.AntThreatsViewModel;

public final class ThreatsViewModelProvider extends Lambda implements Function0 {
    public final Function0 $provider;
    public final ComponentCallbacks $this_getViewModel;

    public ThreatsViewModelProvider(ComponentCallbacks componentCallbacks, Function0 function0) {
        super(0);
        this.$this_getViewModel = componentCallbacks;
        this.$provider = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_getViewModel;
        return CoroutineDelays.resolveViewModel(componentCallbacks, null, Reflection.getOrCreateKotlinClass(AntThreatsViewModel.class), this.$provider, null);
    }
}
