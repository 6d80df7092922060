package com.ixlaro.home.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.w0_2;

import lf.a_2;

import mf.j_2;

import state.SavedStateOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AchievementsOwnerProvider extends j_2 implements a_2 {
    public final ComponentCallbacks owner;

    public AchievementsOwnerProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        ComponentCallbacks callbacks = this.owner;
        // An owner that is not a SavedStateOwner gets null, so the factory receives no saved-state
        // owner.
        SavedStateOwner savedStateOwner = callbacks instanceof SavedStateOwner ? (SavedStateOwner) callbacks : null;
        // The owner must also be a w0_2 or this cast throws.
        return factory.from((w0_2) callbacks, savedStateOwner);
    }
}
