/*
 * Deferred view model lookup: when invoked, it asks CoroutineDelays.getViewModel for a
 * RamIgnoreListViewModel, passing the component and the owner supplier it was built with. Nothing
 * is resolved until invoke runs.
 */
package com.ixlaro.ram.presentation;

import android.content.ComponentCallbacks;

import common.CoroutineDelays;

import app.ram.ignorelist.RamIgnoreListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerFactory;

    public ViewModelFactory(ComponentCallbacks callbacks, Function0 ownerFactory) {
        super(0);
        this.callbacks = callbacks;
        this.ownerFactory = ownerFactory;
    }

    @Override
    public final Object invoke() {
        return CoroutineDelays.getViewModel(this.callbacks, null, Reflection.getOrCreateKotlinClass(RamIgnoreListViewModel.class), this.ownerFactory, null);
    }
}
