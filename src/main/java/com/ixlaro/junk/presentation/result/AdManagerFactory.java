/*
 * Fetches an AdHost from the owner's Koin scope when invoked. JunkCleanedFragment keeps it behind
 * a lazy field, so this lookup runs only on the first read.
 */
package com.ixlaro.junk.presentation.result;

import android.content.ComponentCallbacks;

import app.di3.AdHost;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import runtime.KClassesKt;
import kotlin.jvm.internal.Lambda;

public final class AdManagerFactory extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public AdManagerFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The two null arguments ask for the unqualified AdHost definition with no parameters.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(KClassesKt.kClassOf(AdHost.class), null, null);
    }
}
