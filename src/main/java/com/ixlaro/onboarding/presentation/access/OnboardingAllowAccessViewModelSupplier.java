/*
 * A zero-argument function that passes the fragment, the OnboardingAllowAccessViewModel Kotlin
 * class and an owner producer to e_2.v0 and returns the result. The allow-access fragment builds
 * it in its constructor and stores it behind viewModel$delegate, which getViewModel reads.
 */
package com.ixlaro.onboarding.presentation.access;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m7.e_2;

import onboarding.OnboardingAllowAccessViewModel;

public final class OnboardingAllowAccessViewModelSupplier extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    /**
     * Passed through untouched; when invoked, it yields the fragment as a ViewModelOwner.
     */
    public final Function0 ownerProducer;

    public OnboardingAllowAccessViewModelSupplier(ComponentCallbacks componentCallbacks, Function0 ownerProducer) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // The two nulls are passed as-is, and the result is returned without a cast.
        return e_2.v0(componentCallbacks, null, Reflection.getOrCreateKotlinClass(OnboardingAllowAccessViewModel.class), this.ownerProducer, null);
    }
}
