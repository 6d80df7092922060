package app.di.factories;

import app.data.AppDataSource;

import app.junk.memory.PackageProviderImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared instance. The parameters holder must be non-null but is never read.
 */
public final class CacheResultFactory extends Lambda implements Function2 {
    public static final CacheResultFactory INSTANCE = new CacheResultFactory();

    public CacheResultFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves AppDataSource without a qualifier and returns a new package provider each call.
        // A binding of another type fails the cast.
        return new PackageProviderImpl((AppDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AppDataSource.class), null, null));
    }
}
