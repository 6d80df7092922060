package com.ixlaro.ratereview.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Supplies the view-model owner used by RateReviewViewModelLazy.
 */
public final class ViewModelOwnerLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $this_sharedViewModel;

    public ViewModelOwnerLazy(ComponentCallbacks _this) {
        super(0);
        this.$this_sharedViewModel = _this;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.$this_sharedViewModel;
        // The component must be a ViewModelStoreOwner, or the cast throws. It is passed a second time only if it
        // is also a SavedStateRegistryOwner, and null is passed otherwise.
        return factory.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
