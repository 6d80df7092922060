/*
 * Builds a Koin ViewModelOwner from the stored component so view model lookups have a store to
 * use. The component must be a ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package com.ixlaro.ram.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerFactory extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public ViewModelOwnerFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Saved-state support is passed only when the component is also a SavedStateRegistryOwner;
        // otherwise null goes in its place.
        return ViewModelOwner.Companion.from((ViewModelStoreOwner) this.callbacks, this.callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) this.callbacks : null);
    }

}
