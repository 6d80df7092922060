package com.ixlaro.achievements.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AllAchievementsFactoryProvider extends j_2 implements Function0 {
    public final ComponentCallbacks owner;

    public AllAchievementsFactoryProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = owner;
        // The owner is cast to ViewModelStoreOwner unconditionally, so any other type throws ClassCastException
        // here. It is passed as SavedStateRegistryOwner only when it is one, and null otherwise.
        return factory.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
