/*
 * Builds a BannerCards3ViewModel for a Koin resolution. It combines one caller-supplied
 * BillingService.EntryPoint with five dependencies looked up by class in the receiving scope:
 * billing, analytics, remote config, preferences and paywall events. Each call creates a fresh
 * view model, and the provider itself holds no state.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;
import billing.PaywallEvents;

import app.banner.onboarding.BannerCards3ViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import remoteconfig.RemoteConfigSettings;

public final class BannerCards3ViewModelProvider extends Lambda implements Function2 {
    public static final BannerCards3ViewModelProvider INSTANCE = new BannerCards3ViewModelProvider();

    public BannerCards3ViewModelProvider() {
        // Arity 2 tells the Kotlin runtime this lambda takes the scope and the parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The entry point must be the first definition parameter; a missing value makes elementAt
        // throw, and a wrong type makes the cast throw.
        BillingService.EntryPoint entryPoint = (BillingService.EntryPoint) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(BillingService.EntryPoint.class));
        // Each get uses no qualifier and no parameters, so the default binding for that class is
        // used; Koin throws if no binding can be found.
        return new BannerCards3ViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (PaywallEvents) viewModel.get(Reflection.getOrCreateKotlinClass(PaywallEvents.class), null, null),
                entryPoint
        );
    }
}
