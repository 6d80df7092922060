package com.ixlaro.achievements.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import lf.a_2;

import mf.j_2;

import androidx.savedstate.SavedStateRegistryOwner;

public final class AllAchievementsFactoryProvider extends j_2 implements a_2 {
    public final ComponentCallbacks owner;

    public AllAchievementsFactoryProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        dh.a_2.a_3 factory = dh.a_2.c;
        ComponentCallbacks componentCallbacks = owner;
        // The owner is cast to ViewModelStoreOwner unconditionally, so any other type throws ClassCastException
        // here. It is passed as SavedStateRegistryOwner only when it is one, and null otherwise.
        return factory.a((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
