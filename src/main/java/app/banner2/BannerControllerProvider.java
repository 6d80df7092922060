/*
 * Constructs a BannerController from three things taken from the receiving Koin scope: the value
 * ModuleUtils.contextOf derives from it, the BillingService binding and the BannerCache binding.
 * No definition parameters are read, though the holder must still be non-null.
 */
package app.banner2;

import app.banner3.BannerCache;
import app.banner3.BannerController;

import billing.BillingService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import coroutine.context.ModuleUtils;

public final class BannerControllerProvider extends Lambda implements Function2 {
    /**
     * Shared and field-less; each invoke produces a new BannerController.
     */
    public static final BannerControllerProvider INSTANCE = new BannerControllerProvider();

    public BannerControllerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // BannerCache is fetched from the same scope, so a BannerCache binding must be resolvable
        // or Koin throws here.
        return new BannerController(
                ModuleUtils.contextOf(scope),
                (BillingService) scope.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (BannerCache) scope.get(Reflection.getOrCreateKotlinClass(BannerCache.class), null, null)
        );
    }
}
