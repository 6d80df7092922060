/*
 * Supplies a BannerCardsDoubleViewModel to Koin. The first definition parameter must be a String,
 * and the billing, analytics, remote config and preference dependencies come from the receiving
 * scope by class, with no qualifier. Each call yields a new view model, while the provider keeps
 * no state.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;

import app.banner.cardsdouble.BannerCardsDoubleViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import remoteconfig.RemoteConfigSettings;

public final class BannerCardsDoubleViewModelProvider extends Lambda implements Function2 {
    public static final BannerCardsDoubleViewModelProvider INSTANCE = new BannerCardsDoubleViewModelProvider();

    public BannerCardsDoubleViewModelProvider() {
        // Arity 2 covers the scope receiver and the parameter holder passed to invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        // A null value for either argument raises a NullPointerException carrying the given label.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Index 0 is the only parameter read; a missing entry makes elementAt throw, and a
        // non-String makes the cast throw.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new BannerCardsDoubleViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                source,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null)
        );
    }
}
