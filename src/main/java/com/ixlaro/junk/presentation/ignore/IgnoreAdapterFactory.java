package com.ixlaro.junk.presentation.ignore;

import kotlin.jvm.functions.Function0;

import cynero.CyneRoAdapter;

import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the fragment's lazy adapter; each call returns a new CyneRoAdapter.
 */
public final class IgnoreAdapterFactory extends Lambda implements Function0 {
    public static final IgnoreAdapterFactory INSTANCE = new IgnoreAdapterFactory();

    public IgnoreAdapterFactory() {
        super(0);
    }

    @Override
    public final CyneRoAdapter invoke() {
        return new CyneRoAdapter();
    }
}
