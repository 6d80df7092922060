package app.di.factories;

import app.junk.memory.JunkRemoverImpl;

import di.ProductRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared instance. The parameters holder is null-checked and then ignored.
 */
public final class CacheListFactory extends Lambda implements Function2 {
    public static final CacheListFactory INSTANCE = new CacheListFactory();

    public CacheListFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves ProductRepository without a qualifier and returns a new remover on each call. A
        // binding of another type fails the cast.
        return new JunkRemoverImpl((ProductRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null));
    }
}
