/*
 * Koin definition lambda that returns a new CacheMemoryUseCaseImpl built on whatever the scope
 * binds to the GetCacheOfAppsUseCase type. Extra parameters are ignored.
 */
package app.di.factories;

import junk.cache.CacheMemoryUseCaseImpl;

import junk.cache.GetCacheOfAppsUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class CleanProcessFactory extends Lambda implements Function2 {
    public static final CleanProcessFactory INSTANCE = new CleanProcessFactory();

    public CleanProcessFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution happens at invoke time, so the GetCacheOfAppsUseCase binding only has to
        // exist when this runs, not when the lambda is created.
        return new CacheMemoryUseCaseImpl((GetCacheOfAppsUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(GetCacheOfAppsUseCase.class), null, null));
    }
}
