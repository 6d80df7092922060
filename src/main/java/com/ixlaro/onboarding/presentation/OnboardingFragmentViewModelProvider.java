package com.ixlaro.onboarding.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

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
        ViewModelOwner.Companion resolver = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // The cast holds because the fragment passed in is a ViewModelStoreOwner. The second
        // argument is the same object when it is also a SavedStateRegistryOwner, otherwise null.
        return resolver.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
