/*
 * Koin definition lambda building a CacheProductRepositoryImpl that wraps the ProductRepository
 * resolved from the receiving scope. Every call creates a new wrapper.
 */
package app.di.factories;

import di.ProductRepository;

import cache.CacheProductRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ScanRepoFactory extends Lambda implements Function2 {
    public static final ScanRepoFactory INSTANCE = new ScanRepoFactory();

    public ScanRepoFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The wrapped repository comes from the unqualified binding. The new object is returned as
        // a plain Object, leaving the cast to the caller.
        return new CacheProductRepositoryImpl((ProductRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null));
    }
}
