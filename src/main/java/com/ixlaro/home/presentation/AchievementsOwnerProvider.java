package com.ixlaro.home.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AchievementsOwnerProvider extends j_2 implements Function0 {
    public final ComponentCallbacks owner;

    public AchievementsOwnerProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        ComponentCallbacks callbacks = this.owner;
        // An owner that is not a SavedStateRegistryOwner gets null, so the factory receives no saved-state
        // owner.
        SavedStateRegistryOwner savedStateOwner = callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null;
        // The owner must also be a ViewModelStoreOwner or this cast throws.
        return factory.from((ViewModelStoreOwner) callbacks, savedStateOwner);
    }
}
