/*
 * Deferred view model lookup: when invoked, it asks CoroutineDelays.getViewModel for a
 * BillingViewModel using the stored component and owner supplier. This lets the fragment build the
 * view model lazily on first access.
 */
package com.ixlaro.ram.presentation.result;

import android.content.ComponentCallbacks;

import common.CoroutineDelays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.vpn.offer.BillingViewModel;

public final class ResultViewModelFactory extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;
    public final Function0 ownerFactory;

    public ResultViewModelFactory(ComponentCallbacks componentCallbacks, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.ownerFactory = function0;
    }

    @Override
    public final Object invoke() {
        return CoroutineDelays.getViewModel(this.callbacks, null, Reflection.getOrCreateKotlinClass(BillingViewModel.class), this.ownerFactory, null);
    }

}
