/*
 * Builds a LongScrollViewModel for Koin. It combines a BillingService.EntryPoint from the first
 * definition parameter with billing, analytics, remote config, preference and paywall-event
 * dependencies resolved from the receiving scope. The entry point is passed between remote config
 * and preferences, and every call produces a new view model.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;
import billing.PaywallEvents;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import banner.scroll.LongScrollViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import remoteconfig.RemoteConfigSettings;

public final class LongScrollViewModelProvider extends Lambda implements Function2 {
    public static final LongScrollViewModelProvider INSTANCE = new LongScrollViewModelProvider();

    public LongScrollViewModelProvider() {
        // Arity 2 covers the scope and the parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Requires an EntryPoint at index 0: elementAt throws when it is absent, and the cast
        // throws on any other type.
        BillingService.EntryPoint entryPoint = (BillingService.EntryPoint) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(BillingService.EntryPoint.class));
        // The gets run in argument order with no qualifier, so the first unresolvable class stops
        // construction.
        return new LongScrollViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                entryPoint,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (PaywallEvents) viewModel.get(Reflection.getOrCreateKotlinClass(PaywallEvents.class), null, null)
        );
    }
}
