/*
 * Zero-argument function object that returns a new AppListAdapter on every invoke; the shared
 * INSTANCE serves as a lazy initialiser.
 */
package com.ixlaro.ram.presentation;

import app.ram.ignorelist.AppListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {

    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AppListAdapter();
    }

}
