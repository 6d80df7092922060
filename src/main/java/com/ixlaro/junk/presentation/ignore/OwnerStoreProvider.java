package com.ixlaro.junk.presentation.ignore;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Supplies the store owner for the view-model lookup. The owner must implement ViewModelStoreOwner
 * or the cast throws. A scope is passed only when the owner is a SavedStateRegistryOwner; otherwise null is
 * passed.
 */
public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public OwnerStoreProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.owner;
        return companion.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
