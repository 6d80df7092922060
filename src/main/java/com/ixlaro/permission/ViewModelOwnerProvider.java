package com.ixlaro.permission;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerProvider extends j_2 implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public ViewModelOwnerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    /**
     * The callbacks object must also be a ViewModelStoreOwner or the cast throws. It is passed as
     * the second argument only when it is also a SavedStateRegistryOwner, otherwise null.
     */
    @Override
    public final Object invoke() {
        ViewModelOwner.Companion ownerFactory = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        return ownerFactory.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
