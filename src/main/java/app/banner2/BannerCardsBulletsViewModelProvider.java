/*
 * Builds a BannerCardsBulletsViewModel for Koin from a caller-supplied String and four
 * dependencies resolved by class from the receiving scope. The String travels from the first
 * definition parameter straight into the fourth constructor slot, between remote config and
 * preferences.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;

import app.banner.cards.BannerCardsBulletsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import remoteconfig.RemoteConfigSettings;

public final class BannerCardsBulletsViewModelProvider extends Lambda implements Function2 {
    /**
     * A shared, stateless instance; every invoke still returns a new view model.
     */
    public static final BannerCardsBulletsViewModelProvider INSTANCE = new BannerCardsBulletsViewModelProvider();

    public BannerCardsBulletsViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Requires a String at index 0: with no parameters the lookup throws, and a non-String
        // value fails the cast.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Dependencies are resolved inline in argument order, so a missing binding stops
        // construction at the first absent class.
        return new BannerCardsBulletsViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                source,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null)
        );
    }
}
