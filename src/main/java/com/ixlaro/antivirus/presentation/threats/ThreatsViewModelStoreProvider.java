package com.ixlaro.antivirus.presentation.threats;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Supplies the arguments for view model resolution, using the component itself as the owner.
 */
public final class ThreatsViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_getViewModel;

    public ThreatsViewModelStoreProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_getViewModel = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.$this_getViewModel;
        // The cast to ViewModelStoreOwner is unconditional, so any other component fails with ClassCastException.
        // The second argument is the component only when it is a SavedStateRegistryOwner, otherwise null.
        return factory.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
