package com.ixlaro.vpn.presentation.main;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import coroutine.context.ModuleUtils;

/**
 * Singleton that yields the Koin qualifier named "main". The shared INSTANCE avoids creating a new
 * lambda for each lookup.
 */
public final class MainQualifier extends Lambda implements Function0 {
    public static final MainQualifier INSTANCE = new MainQualifier();

    public MainQualifier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ModuleUtils.named("main");
    }
}
