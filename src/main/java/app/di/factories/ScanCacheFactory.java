/*
 * Koin definition lambda that returns a fresh JunkDeleterImpl wired to the scope's
 * ProductRepository. The parameters holder is checked and then ignored.
 */
package app.di.factories;

import app.apk.JunkDeleterImpl;

import di.ProductRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ScanCacheFactory extends Lambda implements Function2 {
    public static final ScanCacheFactory INSTANCE = new ScanCacheFactory();

    public ScanCacheFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is fetched by type alone. The deleter receives whatever ProductRepository
        // implementation the scope has registered.
        return new JunkDeleterImpl((ProductRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null));
    }
}
