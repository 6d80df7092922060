/*
 * Creates a Koin ViewModelOwner from an Android component. The owner always includes the
 * component's view model store, and adds its saved-state registry when the component has one.
 * Wrapping this in a function lets the view model factory obtain the owner only when it builds the
 * view model.
 */
package com.ixlaro.vpn.presentation.countries;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ViewModelStoreInit(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    // Builds the view model owner, passing the saved state owner when available.
    @Override
    public final Object invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        ComponentCallbacks callbacks = this.callbacks;
        // The cast to ViewModelStoreOwner is unchecked, so the component must be one, as a
        // Fragment is. A component that is not a SavedStateRegistryOwner passes null for the
        // saved-state argument.
        return factory.from((ViewModelStoreOwner) callbacks, callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null);
    }
}
