/*
 * Provides a BannerPriceScaleViewModel to Koin. It takes a String from the first definition
 * parameter and the billing, analytics, remote config and preference dependencies from the
 * receiving scope by class. Nothing is cached here; each call constructs a new view model.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import app.banner.pricescale.BannerPriceScaleViewModel;

import remoteconfig.RemoteConfigSettings;

public final class BannerPriceScaleViewModelProvider extends Lambda implements Function2 {
    public static final BannerPriceScaleViewModelProvider INSTANCE = new BannerPriceScaleViewModelProvider();

    public BannerPriceScaleViewModelProvider() {
        // Arity 2 lines up with invoke's scope and parameter arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Index 0 must be a String: a missing entry makes elementAt throw, and another type makes
        // the cast throw.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The gets run in argument order with no qualifier, so an unresolvable class aborts
        // construction at that point.
        return new BannerPriceScaleViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                source,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null)
        );
    }
}
