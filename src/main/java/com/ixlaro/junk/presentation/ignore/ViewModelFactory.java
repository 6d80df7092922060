package com.ixlaro.junk.presentation.ignore;

import android.content.ComponentCallbacks;

import extensions.CoroutineDelays;

import kotlin.jvm.functions.Function0;

import cynero.CyneRoListViewModel;

import runtime.KClassesKt;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves CyneRoListViewModel for the owner through the Koin helper, with provider supplying
 * the store owner. It is invoked by the fragment's lazy viewModel field.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 provider;

    public ViewModelFactory(ComponentCallbacks componentCallbacks, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return CoroutineDelays.resolveViewModel(this.owner, null, KClassesKt.kClassOf(CyneRoListViewModel.class), this.provider, null);
    }
}
