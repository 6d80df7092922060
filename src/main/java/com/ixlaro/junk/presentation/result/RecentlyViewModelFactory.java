/*
 * Resolves JunkResultViewModel for its owner through CoroutineDelays.resolveViewModel, taking the
 * store owner from provider. JunkRecentlyFragment wraps this in a lazy field with a
 * RecentlyOwnerStoreProvider over itself, so the lookup waits for the first getViewModel.
 */
package com.ixlaro.junk.presentation.result;

import android.content.ComponentCallbacks;

import com.ixlaro.junk.presentation.result.JunkResultViewModel;

import extensions.CoroutineDelays;

import kotlin.jvm.functions.Function0;

import runtime.KClassesKt;
import kotlin.jvm.internal.Lambda;

public final class RecentlyViewModelFactory extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 provider;

    public RecentlyViewModelFactory(ComponentCallbacks componentCallbacks, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        // Stored for use at invoke time; constructing this object resolves nothing.
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return CoroutineDelays.resolveViewModel(this.owner, null, KClassesKt.kClassOf(JunkResultViewModel.class), this.provider, null);
    }
}
