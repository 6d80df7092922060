package com.ixlaro.onboarding.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Owner producer for the view model lookup. It hands the fragment over as a ViewModelStoreOwner.
 */
public final class OnboardingFragmentViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public OnboardingFragmentViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        dh.a_2.a_3 resolver = dh.a_2.c;
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // The cast holds because the fragment passed in is a ViewModelStoreOwner. The second
        // argument is the same object when it is also a SavedStateRegistryOwner, otherwise null.
        return resolver.a((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
