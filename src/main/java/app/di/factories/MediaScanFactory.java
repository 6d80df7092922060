/*
 * Koin definition lambda that creates a GetMemoryLogUseCaseImpl each time, feeding it the
 * LogEntityProvider resolved from the receiving scope.
 */
package app.di.factories;

import app.junk.logs.GetMemoryLogUseCaseImpl;

import app.junk.logs.LogEntityProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanFactory extends Lambda implements Function2 {
    public static final MediaScanFactory INSTANCE = new MediaScanFactory();

    public MediaScanFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider type is resolved by class with no qualifier. Whichever implementation the
        // scope binds to LogEntityProvider is what the use case receives.
        return new GetMemoryLogUseCaseImpl((LogEntityProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(LogEntityProvider.class), null, null));
    }
}
