package com.ixlaro.banner.onboarding.timeline;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Supplies the store for the view model from the given owner.
 */
public final class OwnerStoreProducer extends j_2 implements Function0 {
    public final ComponentCallbacks owner;

    public OwnerStoreProducer(final ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final ViewModelOwner.Companion c = ViewModelOwner.Companion;
        final ComponentCallbacks owner = this.owner;
        // The cast to ViewModelStoreOwner is unchecked. The SavedStateRegistryOwner view is passed only when the owner implements it,
        // otherwise null.
        return c.from((ViewModelStoreOwner) owner, (owner instanceof SavedStateRegistryOwner) ? ((SavedStateRegistryOwner) owner) : null);
    }
}
