/*
 * Koin definition lambda that constructs a RepositoryImpl around the ProductRepository resolved
 * from its receiver scope, returning a new object per call.
 */
package app.di.factories;

import app.data.RepositoryImpl;

import di.ProductRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class StorageSource extends Lambda implements Function2 {
    public static final StorageSource INSTANCE = new StorageSource();

    public StorageSource() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The receiver here is named for a single-style definition. The lookup itself is the same
        // unqualified ProductRepository resolution.
        return new RepositoryImpl((ProductRepository) $this$single.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null));
    }
}
