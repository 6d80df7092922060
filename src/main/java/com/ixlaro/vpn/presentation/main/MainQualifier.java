package com.ixlaro.vpn.presentation.main;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Singleton that yields the view model's parameters: the screen's analytics name "main". The
 * shared INSTANCE avoids creating a new lambda for each lookup.
 */
public final class MainQualifier extends Lambda implements Function0 {
    public static final MainQualifier INSTANCE = new MainQualifier();

    public MainQualifier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ParametersHolderKt.parametersOf(new Object[]{"main"});
    }
}
