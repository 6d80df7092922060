package com.ixlaro.banner.onboarding.cardsreviews;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * The callbacks object must also be a ViewModelStoreOwner, or the cast throws. It is passed again
 * only if it is a androidx.savedstate.SavedStateRegistryOwner; otherwise null is passed.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ViewModelStoreOwnerProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion ownerFactory = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = callbacks;
        return ownerFactory.from((ViewModelStoreOwner) componentCallbacks,
                componentCallbacks instanceof androidx.savedstate.SavedStateRegistryOwner ? (androidx.savedstate.SavedStateRegistryOwner) componentCallbacks : null);
    }
}
