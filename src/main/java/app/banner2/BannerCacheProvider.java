/*
 * Creates a BannerCache from the value that ModuleUtils.contextOf derives from the receiving Koin
 * scope; the parameter holder is checked for null but otherwise unused.
 */
package app.banner2;

import app.banner3.BannerCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import coroutine.context.ModuleUtils;

public final class BannerCacheProvider extends Lambda implements Function2 {
    /**
     * The instance is field-less and shared, yet each invoke call still builds a new BannerCache.
     */
    public static final BannerCacheProvider INSTANCE = new BannerCacheProvider();

    public BannerCacheProvider() {
        // Arity 2 matches invoke's scope and parameter arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BannerCache(ModuleUtils.contextOf(scope));
    }
}
