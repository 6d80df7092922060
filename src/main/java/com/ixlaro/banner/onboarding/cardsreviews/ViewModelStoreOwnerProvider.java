package com.ixlaro.banner.onboarding.cardsreviews;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        dh.a_2.a_3 ownerFactory = dh.a_2.c;
        ComponentCallbacks componentCallbacks = callbacks;
        return ownerFactory.a((ViewModelStoreOwner) componentCallbacks,
                componentCallbacks instanceof androidx.savedstate.SavedStateRegistryOwner ? (androidx.savedstate.SavedStateRegistryOwner) componentCallbacks : null);
    }
}
