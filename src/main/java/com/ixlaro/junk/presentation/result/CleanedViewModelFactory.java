/*
 * Resolves JunkResultViewModel through CoroutineDelays.resolveViewModel for the given owner, with
 * provider supplying the store owner. JunkCleanedFragment builds this with a
 * CleanedOwnerStoreProvider over itself and keeps it behind a lazy field, so resolution waits for
 * the first getViewModel.
 */
package com.ixlaro.junk.presentation.result;

import android.content.ComponentCallbacks;

import com.ixlaro.junk.presentation.result.JunkResultViewModel;

import extensions.CoroutineDelays;

import kotlin.jvm.functions.Function0;

import runtime.KClassesKt;
import kotlin.jvm.internal.Lambda;

public final class CleanedViewModelFactory extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    /**
     * Stored and passed on at invoke time; the constructor does no lookup.
     */
    public final Function0 provider;

    public CleanedViewModelFactory(ComponentCallbacks componentCallbacks, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return CoroutineDelays.resolveViewModel(this.owner, null, KClassesKt.kClassOf(JunkResultViewModel.class), this.provider, null);
    }
}
