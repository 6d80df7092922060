/*
 * A zero-argument function that, when invoked, passes the fragment, the StorageViewModel Kotlin
 * class and the owner producer to e_2.v0 and returns the result. OnboardingFragment stores it
 * behind its view model delegate.
 */
package com.ixlaro.onboarding.presentation;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m7.e_2;

import storage.StorageViewModel;

public final class OnboardingFragmentServiceSupplier extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Function0 ownerProducer;

    public OnboardingFragmentServiceSupplier(ComponentCallbacks componentCallbacks, Function0 ownerProducer) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // The two nulls are passed through as-is, and the result is returned without a cast.
        return e_2.v0(componentCallbacks, null, Reflection.getOrCreateKotlinClass(StorageViewModel.class), this.ownerProducer, null);
    }
}
