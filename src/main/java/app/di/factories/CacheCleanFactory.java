package app.di.factories;

import app.junk.memory.GetMemoryPackageUseCaseImpl;

import app.junk.memory.PackageProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared instance. Parameters passed at resolution must be non-null and are otherwise
 * ignored.
 */
public final class CacheCleanFactory extends Lambda implements Function2 {
    public static final CacheCleanFactory INSTANCE = new CacheCleanFactory();

    public CacheCleanFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looks up PackageProvider without a qualifier and wraps it in a new use case on every
        // call. A mismatched binding fails the cast.
        return new GetMemoryPackageUseCaseImpl((PackageProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(PackageProvider.class), null, null));
    }
}
